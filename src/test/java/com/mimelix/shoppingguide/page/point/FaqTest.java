/*
 * Checks that the share-reward FAQ text is a format string whose placeholder takes the points
 * earned per share.
 */
package com.mimelix.shoppingguide.page.point;

import static org.junit.Assert.assertTrue;

import com.mimelix.shoppingguide.page.point.faq.Faq;

import org.junit.Test;

public class FaqTest {

    @Test
    public void shareRewardFaqTellsThePointsPerShare() {
        String text = String.format(Faq.SHARE_REWARD_FAQ, 25);
        assertTrue(text.contains("每成功分享一次，您可获得 25 积分"));
    }
}
