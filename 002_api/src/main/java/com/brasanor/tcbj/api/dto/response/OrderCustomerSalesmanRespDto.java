/*
 * Bundles three lookup maps keyed by Long ids that accompany order data: customer id to salesman
 * name, customer id to the ids of related salesmen, and shop id to shop name. Callers look values
 * up by id in these maps rather than through nested objects.
 */
package com.brasanor.tcbj.api.dto.response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 订单附加信息返回对象
 */
public class OrderCustomerSalesmanRespDto {

    /*** 客户-业务员 customerId,业务员id,业务员名称 */
    private Map<Long, String> customerSalesmanNameMap = new HashMap<>();
    /*** 客户id, 关联业务员集合 */
    private Map<Long, List<Long>> customerIdToSalesmanMap = new HashMap<>();
    /*** 公司店铺id及名称 */
    private Map<Long, String> shopNameMap = new HashMap<>();

    /**
     * Here each map keeps its initializer, an empty HashMap, so the getters return non-null maps
     * that can be filled in place.
     */
    public OrderCustomerSalesmanRespDto() {
    }

    /**
     * The given map references replace the empty defaults as they are, so a null argument makes
     * the matching getter return null.
     */
    public OrderCustomerSalesmanRespDto(Map<Long, String> customerSalesmanNameMap, Map<Long,
            List<Long>> customerIdToSalesmanMap, Map<Long, String> shopNameMap) {
        this.customerSalesmanNameMap = customerSalesmanNameMap;
        this.customerIdToSalesmanMap = customerIdToSalesmanMap;
        this.shopNameMap = shopNameMap;
    }

    /**
     * Getters hand out the stored map itself, so a caller's changes to it are seen by this object.
     */
    public Map<Long, String> getCustomerSalesmanNameMap() {
        return customerSalesmanNameMap;
    }

    public void setCustomerSalesmanNameMap(Map<Long, String> customerSalesmanNameMap) {
        this.customerSalesmanNameMap = customerSalesmanNameMap;
    }

    public Map<Long, List<Long>> getCustomerIdToSalesmanMap() {
        return customerIdToSalesmanMap;
    }

    public void setCustomerIdToSalesmanMap(Map<Long, List<Long>> customerIdToSalesmanMap) {
        this.customerIdToSalesmanMap = customerIdToSalesmanMap;
    }

    public Map<Long, String> getShopNameMap() {
        return shopNameMap;
    }

    public void setShopNameMap(Map<Long, String> shopNameMap) {
        this.shopNameMap = shopNameMap;
    }
}
