package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.annotation.Resource;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.IItemInfoApi;
import com.brasanor.tcbj.api.ITradeInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.request.QueryItemOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetSaleOrderListPageEsParams;
import com.brasanor.tcbj.api.query.IItemInterceptConfigExtQueryApi;
import com.brasanor.tcbj.api.query.es.TradeEsReportQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.github.pagehelper.PageInfo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Item, trade and sale order reads through the report center's APIs, on rows put in MariaDB. */
class ItemTradeApiTest extends PlatformTestBase {

    @Autowired
    private IItemInfoApi itemInfoApi;

    @Autowired
    private ITradeInfoApi tradeInfoApi;

    @Autowired
    private IItemInterceptConfigExtQueryApi interceptConfigApi;

    @Resource(name = "tradeEsReportQueryApiImpl")
    private TradeEsReportQueryApi tradeEsApi;

    @Test
    void itemsComeWithTheirCodesAndBrandQueriesNeedTheBrandOrganisation() {
        String name = "item" + newId();
        insert("it_item", "name", name, "long_code", "LC" + name);

        JSONObject item = itemInfoApi.queryItemWithoutSuggestedPrice(new QueryItemOrgInfoReqDto()).getData().stream()
                .map(i -> JSON.parseObject(JSON.toJSONString(i))).filter(i -> name.equals(i.getString("name"))).findFirst().get();

        assertEquals("LC" + name, item.getString("longCode"));
        assertThrows(BizException.class, () -> itemInfoApi.queryItemByBrandAndOrg(new QueryItemByBrandAndOrgReqDto()));
    }

    @Test
    void progressTradesAreRead() {
        insert("tr_order", "order_no", "TO" + newId());

        List<?> trades = tradeInfoApi.queryProgressTradeByCustomerId(new QueryProgressTradeByCustomerIdReqDto()).getData();

        assertTrue(trades.size() > 0);
    }

    @Test
    void interceptConfigPageIsFilteredByStatus() {
        String person = "P" + newId();
        insert("it_item_intercept_config", "create_person", person, "status", 1, "intercept_type", 1);
        insert("it_item_intercept_config", "create_person", person, "status", 0, "intercept_type", 1);

        PageInfo<?> page = interceptConfigApi.queryByExtPage("{\"createPerson\":\"" + person + "\",\"status\":1}", 1, 10).getData();

        assertEquals(1, page.getTotal());
        assertEquals(1, page.getList().size());
    }

    @Test
    void saleOrderPageIsFilteredByCustomer() {
        String customer = "CU" + newId();
        insert("tr_sale_order", "customer_code", customer, "sale_order_no", "SO" + customer, "order_status", "COMPLETE");
        insert("tr_sale_order", "customer_code", customer + "X", "sale_order_no", "SO" + customer + "X");

        PageInfo<?> page = tradeEsApi.querySaleOrderListPage(dto(GetSaleOrderListPageEsParams.class,
                "{\"pageNum\":1,\"pageSize\":10,\"customerCode\":\"%s\"}", customer)).getData();

        assertEquals(1, page.getTotal());
        JSONObject row = JSON.parseObject(JSON.toJSONString(page.getList().get(0)));
        assertEquals("SO" + customer, row.getString("saleOrderNo"));
        assertEquals("COMPLETE", row.getString("orderStatus"));
    }
}
