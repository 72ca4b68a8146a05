/*
 * Runs under Robolectric so that android.net.Uri.encode has a working implementation in a JVM
 * test.
 */
package com.mimelix.shoppingguide.util;

import static org.junit.Assert.assertEquals;

import com.mimelix.shoppingguide.util.statistics.track.event.StatisticsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsUtilTest {

    @Test
    public void buildPathEncodesOnlyWhenAsked() {
        assertEquals("首页/banner 1", StatisticsUtil.buildPath(false, "首页", "banner 1"));
        // Encoding escapes the slash as %2F and the space as %20, and percent-encodes the
        // non-ASCII page name.
        assertEquals("%E9%A6%96%E9%A1%B5%2Fbanner%201", StatisticsUtil.buildPath(true, "首页", "banner 1"));
    }
}
