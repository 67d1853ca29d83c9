/*
 * Checks the gift package query API: a lookup by pairs of package SKU and lot, and a page filtered
 * by package SKU. Each test works on rows inserted under a SKU made from newId().
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.query.IGiftPackageInfoQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The gift package contents read through the report center's API. */
class GiftPackageApiTest extends PlatformTestBase {

    @Autowired
    private IGiftPackageInfoQueryApi giftPackageApi;

    @Test
    void packagesAreFoundByTheirSkuAndLotPairs() {
        String sku = "P" + newId();
        insert("op_gift_package_info", "pro_no", sku, "lot", "L1", "sub_pro_no", "A");
        insert("op_gift_package_info", "pro_no", sku, "lot", "L2", "sub_pro_no", "B");

        // Both pairs use the same SKU, and only (sku, L1) matches. The pair with an empty lot
        // finds neither row, so the L2 row is not returned.
        List<?> found = giftPackageApi.queryBySkuLots(dto(GiftPackageInfoQueryReqDto.class,
                "{\"skuLots\":[{\"proNo\":\"%s\",\"lot\":\"L1\"},{\"proNo\":\"%s\",\"lot\":\"\"}]}", sku, sku)).getData();

        assertEquals(1, found.size());
        assertEquals("A", JSON.parseObject(JSON.toJSONString(found.get(0))).getString("subProNo"));
    }

    @Test
    void pageIsFilteredByPackageSku() {
        String sku = "P" + newId();
        insert("op_gift_package_info", "pro_no", sku, "lot", "L1");
        // The second SKU only adds "x" to the first, so a total of 1 shows the page filter matches
        // the SKU exactly.
        insert("op_gift_package_info", "pro_no", sku + "x", "lot", "L1");

        assertEquals(1, giftPackageApi.queryByPage(dto(GiftPackageInfoQueryReqDto.class, "{\"proNo\":\"%s\"}", sku), 1, 10).getData().getTotal());
    }
}
