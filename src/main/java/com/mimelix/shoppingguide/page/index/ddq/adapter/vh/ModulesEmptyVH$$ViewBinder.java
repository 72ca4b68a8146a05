/*
 * Wires ModulesEmptyVH's frame_empty_base field to the view with that id in the row layout when
 * bound, and clears it to null when unbound.
 */
package com.mimelix.shoppingguide.page.index.ddq.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app595347.R;

public class ModulesEmptyVH$$ViewBinder<T extends com.mimelix.shoppingguide.page.index.ddq.adapter.vh.ModulesEmptyVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If this id is missing from the layout, binding fails with a message naming the field.
    view = finder.findRequiredView(source, R.id.frame_empty_base, "field 'frame_empty_base'");
    target.frame_empty_base = finder.castView(view, R.id.frame_empty_base, "field 'frame_empty_base'");
  }

  @Override
  public void unbind(T target) {
    target.frame_empty_base = null;
  }
}
