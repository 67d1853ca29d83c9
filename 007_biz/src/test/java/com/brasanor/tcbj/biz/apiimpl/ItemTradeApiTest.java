/*
 * Checks the item, trade, intercept-config and sale-order reports of the report center APIs
 * against rows each test inserts. Codes are made from newId() so that filters pick out only those
 * rows. Each test sets up rows that match the filter beside rows that differ in one column, then
 * checks that exactly the matching ones come back. Requests are built directly or with dto from a
 * JSON format string, and report rows are compared as sorted strings through rows.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.IItemInfoApi;
import com.brasanor.tcbj.api.ITradeInfoApi;
import com.brasanor.tcbj.api.dto.request.OrganizationSplitReportReDto;
import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.request.QueryItemOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.request.SplitAnalysisReportReDto;
import com.brasanor.tcbj.api.dto.request.es.GetSaleOrderListPageEsParams;
import com.brasanor.tcbj.api.dto.request.es.SaleOrderContrastPageEsParams;
import com.brasanor.tcbj.api.dto.response.ItemInterceptConfigExtRespDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;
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

    /**
     * The trade report API is injected by bean name rather than by type.
     */
    @Resource(name = "tradeEsReportQueryApiImpl")
    private TradeEsReportQueryApi tradeEsApi;

    @Test
    void itemsComeWithTheirCodesAndBrandQueriesNeedTheBrandOrganisation() {
        String name = "item" + newId();
        insert("it_item", "name", name, "long_code", "LC" + name);

        // The empty request returns items of every name, so the inserted item is picked out by its
        // name.
        JSONObject item = itemInfoApi.queryItemWithoutSuggestedPrice(new QueryItemOrgInfoReqDto()).getData().stream()
                .map(i -> JSON.parseObject(JSON.toJSONString(i))).filter(i -> name.equals(i.getString("name"))).findFirst().get();

        assertEquals("LC" + name, item.getString("longCode"));
        // An empty request to the brand query throws BizException, so organisation and brand must
        // both be given.
        assertThrows(BizException.class, () -> itemInfoApi.queryItemByBrandAndOrg(new QueryItemByBrandAndOrgReqDto()));

        long org = newId();
        long brand = newId();
        // Of the three items, only onShelf has both the wanted organisation and the wanted brand.
        // The other two each differ in one of these, and their shelves must not appear.
        long onShelf = insert("it_item", "organization_id", org, "brand_id", brand);
        long otherBrand = insert("it_item", "organization_id", org, "brand_id", brand + 1);
        long otherOrg = insert("it_item", "organization_id", org + 1, "brand_id", brand);
        insert("it_shelf", "item_id", onShelf, "sku_id", 11, "shop_id", 21);
        insert("it_shelf", "item_id", onShelf, "sku_id", 12, "shop_id", 22);
        insert("it_shelf", "item_id", otherBrand, "sku_id", 13, "shop_id", 21);
        insert("it_shelf", "item_id", otherOrg, "sku_id", 14, "shop_id", 21);

        List<QueryItemByBrandAndOrgRespDto> brandItems = itemInfoApi.queryItemByBrandAndOrg(
                dto(QueryItemByBrandAndOrgReqDto.class, "{\"ppfOrgId\":%d,\"brandId\":%d}", org, brand)).getData();
        List<QueryItemByBrandAndOrgRespDto> shopItems = itemInfoApi.queryItemByBrandAndOrg(
                dto(QueryItemByBrandAndOrgReqDto.class, "{\"ppfOrgId\":%d,\"brandId\":%d,\"shopId\":22}", org, brand)).getData();

        // onShelf has two shelf rows, giving two results as itemId:skuId:shopId. List equality
        // also checks that sku 11 comes before sku 12.
        assertEquals(Arrays.asList(onShelf + ":11:21", onShelf + ":12:22"),
                brandItems.stream().map(i -> i.getItemId() + ":" + i.getSkuId() + ":" + i.getShopId()).collect(Collectors.toList()));
        // Adding shopId 22 keeps only the shelf row with sku 12.
        assertEquals(1, shopItems.size());
        assertEquals(12L, shopItems.get(0).getSkuId());
    }

    @Test
    void progressTradesOfTheDealerAndRetailerAreThoseStillUnderway() {
        long dealer = newId();
        long retailer = newId();
        String no = "TO" + dealer;
        // A and B belong to the dealer, C to the retailer and D to another customer, and B is
        // FINISH.
        insert("tr_order", "order_no", no + "A", "customer_id", dealer, "order_trade_status", "WAIT_PAY");
        insert("tr_order", "order_no", no + "B", "customer_id", dealer, "order_trade_status", "FINISH");
        insert("tr_order", "order_no", no + "C", "customer_id", retailer, "order_trade_status", "PART_DELIVERY", "total_amount", 30);
        insert("tr_order", "order_no", no + "D", "customer_id", retailer + 1, "order_trade_status", "WAIT_PAY");

        List<QueryProgressTradeByCustomerIdRespDto> trades = tradeInfoApi.queryProgressTradeByCustomerId(
                new QueryProgressTradeByCustomerIdReqDto(dealer, retailer)).getData();

        // Order B (FINISH) and customer D's order drop out, leaving C and A. The list is compared
        // in order, so C must come first.
        assertEquals(Arrays.asList(no + "C:PART_DELIVERY:" + retailer, no + "A:WAIT_PAY:" + dealer), trades.stream()
                .map(t -> t.getOrderNo() + ":" + t.getOrderTradeStatus() + ":" + t.getCustomerId()).collect(Collectors.toList()));
        assertEquals(30, trades.get(0).getTotalAmount().intValue());
        // A request without dealer or retailer id gives an empty list, not every order still
        // underway.
        assertTrue(tradeInfoApi.queryProgressTradeByCustomerId(new QueryProgressTradeByCustomerIdReqDto()).getData().isEmpty());
    }

    @Test
    void interceptConfigPageIsFilteredByStatusAndDealer() {
        String person = "P" + newId();
        long org = newId();
        long seller = insert("us_organization", "code", "S" + person, "name_i1", "Seller " + person);
        insert("cs_customer", "org_info_id", org, "code", "D" + person, "name", "Dealer " + person, "merchant_id", seller);
        // Only this row matches all three filters. The status 0 row fails the status filter, and
        // the row without organisation has no dealer with the code.
        long id = insert("it_item_intercept_config", "create_person", person, "status", 1, "intercept_type", 2,
                "organization_id", org, "organization_name", "Org " + person);
        insert("it_item_intercept_config", "create_person", person, "status", 0, "intercept_type", 1, "organization_id", org);
        insert("it_item_intercept_config", "create_person", person, "status", 1, "intercept_type", 1);

        PageInfo<ItemInterceptConfigExtRespDto> page = interceptConfigApi.queryByExtPage(
                "{\"createPerson\":\"" + person + "\",\"status\":1,\"code\":\"D" + person + "\"}", 1, 10).getData();

        assertEquals(1, page.getTotal());
        ItemInterceptConfigExtRespDto row = page.getList().get(0);
        assertEquals(id, row.getId());
        assertEquals(Arrays.asList(2, 1), Arrays.asList(row.getInterceptType(), row.getStatus()));
        // The organisation name comes from the config row and the name from the dealer in
        // cs_customer. The seller code and name come from the organisation that the dealer's
        // merchant_id points at.
        assertEquals(Arrays.asList("Org " + person, "Dealer " + person, "S" + person, "Seller " + person),
                Arrays.asList(row.getOrganizationName(), row.getName(), row.getSellerCode(), row.getSellerName()));
    }

    @Test
    void saleOrderPageIsFilteredByCustomer() {
        String customer = "CU" + newId();
        insert("tr_sale_order", "customer_code", customer, "sale_order_no", "SO" + customer, "order_status", "COMPLETE");
        // The second row's customer code only adds X, so a total of 1 shows the customer filter is
        // an exact match.
        insert("tr_sale_order", "customer_code", customer + "X", "sale_order_no", "SO" + customer + "X");

        PageInfo<?> page = tradeEsApi.querySaleOrderListPage(dto(GetSaleOrderListPageEsParams.class,
                "{\"pageNum\":1,\"pageSize\":10,\"customerCode\":\"%s\"}", customer)).getData();

        assertEquals(1, page.getTotal());
        JSONObject row = JSON.parseObject(JSON.toJSONString(page.getList().get(0)));
        assertEquals("SO" + customer, row.getString("saleOrderNo"));
        assertEquals("COMPLETE", row.getString("orderStatus"));
    }

    @Test
    void splitReportsCountTheSplitOrdersPerOrganisationSkuAndDay() {
        String org = "ORG" + newId();
        String a = "SA" + org;
        insert("tr_sale_order", "organization_name", org, "is_online", 1, "sale_order_no", a, "order_status", "SPLIT", "sale_create_time", "2001-04-01 09:00:00");
        insert("tr_sale_order", "organization_name", org, "is_online", 1, "sale_order_no", "SB" + org, "order_status", "COMPLETE", "sale_create_time", "2001-04-01 10:00:00");
        insert("tr_sale_order", "organization_name", org, "is_online", 1, "sale_order_no", "SC" + org, "order_status", "COMPLETE", "sale_create_time", "2001-04-02 10:00:00");
        // SD names SA as its parent and is left out of every count. Three orders are counted (SA,
        // SB, SC), and one of them, SA, has status SPLIT.
        insert("tr_sale_order", "organization_name", org, "is_online", 1, "sale_order_no", "SD" + org, "parent_order_no", a, "sale_create_time", "2001-04-01 11:00:00");
        insert("tr_sale_order_item", "sale_order_no", a, "sku_code", "K1", "sku_name", "item one");
        insert("tr_sale_order_item", "sale_order_no", "SB" + org, "sku_code", "K1");
        insert("tr_sale_order_item", "sale_order_no", "SB" + org, "sku_code", "K2");
        insert("tr_sale_order_item", "sale_order_no", "SC" + org, "sku_code", "K2");
        OrganizationSplitReportReDto byOrg = dto(OrganizationSplitReportReDto.class, "{\"pageNum\":1,\"pageSize\":10,\"organizationName\":\"%s\"}", org);
        SplitAnalysisReportReDto byDay = dto(SplitAnalysisReportReDto.class, "{\"organizationName\":\"%s\"}", org);

        // splitRate is singularSum over orderSum, 1 / 3 = 0.3333 at four decimals; rows strips
        // trailing zeros before the string is compared.
        assertEquals("[" + org + " 1 3 1 0.3333]", rows(tradeEsApi.queryOrganizationSplit(byOrg).getData().getList(), "organizationName", "isOnline", "orderSum", "singularSum", "splitRate").toString());
        assertEquals("[3 1 0.3333]", rows(Collections.singletonList(tradeEsApi.queryOrganizationSplitCount(byOrg).getData()), "orderSum", "singularSum", "splitRate").toString());
        // K1 is on SA and SB: 2 orders, 1 split, rate 0.5. K2 is on SB and SC, neither split, so
        // its rate is 0. K2 also has no sku_name, hence null.
        assertEquals("[K1 item one 2 1 0.5, K2 null 2 0 0]", rows(tradeEsApi.querySkuSplit(byOrg).getData().getList(), "skuCode", "itemName", "orderSum", "splitSum", "splitRate").toString());
        // Two SKUs over the three counted orders, one of which is split.
        assertEquals("[2 3 1]", rows(Collections.singletonList(tradeEsApi.querySkuSplitCount(byOrg).getData()), "skuSum", "orderSum", "splitSum").toString());
        // Grouped by the day of sale_create_time. 04-01 has SA and SB (2 orders, 1 split, 0.5),
        // 04-02 has only SC, and SD on 04-01 again does not count.
        assertEquals("[2001-04-01 2 1 0.5, 2001-04-02 1 0 0]", rows(tradeEsApi.querySplitAnalysis(byDay).getData(), "time", "orderSum", "singularSum", "splitRate").toString());
        assertEquals("[3 1]", rows(Collections.singletonList(tradeEsApi.querySplitAnalysisCount(byDay).getData()), "orderSum", "singularSum").toString());
    }

    @Test
    void saleAndOutDetailsGiveTheOrdersLines() {
        String customer = "DC" + newId();
        insert("tr_sale_order", "customer_name", customer, "sale_order_no", "SO" + customer);
        insert("tr_sale_order_item", "sale_order_no", "SO" + customer, "sku_code", "K1", "item_num", 3, "batch_no", "B1");
        insert("tr_sale_order_item", "sale_order_no", "SO" + customer, "sku_code", "K2", "item_num", 1);
        // The delivery order is tied to the sale order by relevance_no, and its detail to the
        // delivery order by document_no.
        insert("cs_delivery_result_order", "document_no", "D" + customer, "relevance_no", "SO" + customer, "order_type", "out");
        insert("cs_delivery_result_order_detail", "document_no", "D" + customer, "sku_code", "K1", "batch", "B9", "quantity", 2);
        SaleOrderContrastPageEsParams params = dto(SaleOrderContrastPageEsParams.class, "{\"pageNum\":1,\"pageSize\":10,\"customerName\":\"%s\"}", customer);

        // Sale details list each line with its own batch, and K2 has no batch_no, which prints as
        // null.
        assertEquals("[K1 3 B1, K2 1 null]", rows(tradeEsApi.querySaleOrderDetail(params).getData().getList(), "skuCode", "itemNum", "batchNo").toString());
        // Out details come from the delivery detail: its quantity 2 and batch B9 appear as
        // outItemNum and batchNo.
        assertEquals("[K1 2 B9]", rows(tradeEsApi.queryOutSaleOrderDetail(params).getData().getList(), "skuCode", "outItemNum", "batchNo").toString());
    }

    /** Each row's fields in order, one string a row (a number without trailing zeros). */
    private static List<String> rows(List<?> list, String... fields) {
        // Each element is serialised and parsed back to a JSONObject, so DTO fields are read by
        // their JSON names. A missing field prints as "null" and a BigDecimal 0.5000 as 0.5. The
        // strings are sorted, so the API's row order does not matter.
        return list.stream().map(o -> JSON.parseObject(JSON.toJSONString(o))).map(row -> Arrays.stream(fields).map(f -> {
            Object v = row.get(f);
            return v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : String.valueOf(v);
        }).collect(Collectors.joining(" "))).sorted().collect(Collectors.toList());
    }
}
