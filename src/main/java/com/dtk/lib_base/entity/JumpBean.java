package com.dtk.lib_base.entity;

/**
 * 点击后的跳转：jump_type 为 1 时是商品，jump_value 为商品 id；其余类型的 jump_value 为链接
 */
public class JumpBean {

    private int jump_type;
    private String jump_value;

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
