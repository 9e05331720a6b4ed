/*
 * Round-trips one pay order through Storeges: nothing is stored at first, then it is saved and
 * read back with the same JSON form and money, and then one deleteInfo call clears both keys.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.sdk.request.JsonUtil;
import com.obmebex.sdkall.sdk.request.Storeges;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoregesTest {

    @Test
    public void savesReadsAndClearsAnOrder() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(Storeges.getPayInfo(context, "pay_info"));
        QYPayInfo order = JsonUtil.read2Object("{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"money\":6,\"gameGold\":\"元宝\"}",
                QYPayInfo.class);
        Storeges.savePayInfo(context, "pay_info", order);
        QYPayInfo stored = Storeges.getPayInfo(context, "pay_info");
        // Compares JSON forms instead of the objects, so every serialized field has to match.
        assertEquals(JsonUtil.toJson(order), JsonUtil.toJson(stored));
        assertEquals(6, stored.getMoney());

        // One call is given both keys, and both reads are expected to come back null afterwards.
        Storeges.deleteInfo(context, "pay_info", "yyb_info");
        assertNull(Storeges.getPayInfo(context, "pay_info"));
        assertNull(Storeges.getYYBInfo(context, "yyb_info"));
    }
}
