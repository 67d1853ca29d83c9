package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.DeliveryorderConfirmResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "deliveryorder.confirm" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeliveryorderConfirmRequest extends QimenRequest<DeliveryorderConfirmResponse> {

    private static final long serialVersionUID = 1L;

    private DeliveryOrder deliveryOrder;
    private List<OrderLine> orderLines;
    private List<Package> packages;

    @Override
    public String getApiMethodName() {
        return "deliveryorder.confirm";
    }

    @Override
    public Class<DeliveryorderConfirmResponse> getResponseClass() {
        return DeliveryorderConfirmResponse.class;
    }

    @Data
    public static class DeliveryOrder implements Serializable {

        private static final long serialVersionUID = 1L;
        private String deliveryOrderCode;
        private String outBizCode;
        private String status;
        private String warehouseCode;
        private String expressCode;
        private String logisticsCode;
        private String logisticsName;
        private String orderConfirmTime;
        private List<RelatedOrder> relatedOrders;
    }

    @Data
    public static class OrderLine implements Serializable {

        private static final long serialVersionUID = 1L;
        private String orderLineNo;
        private String itemCode;
        private String actualQty;
        private String batchCode;
        private String produceCode;
        private String productDate;
        private String expireDate;
        private List<Batch> batchs;
    }

    @Data
    public static class Batch implements Serializable {

        private static final long serialVersionUID = 1L;
        private String batchCode;
        private String produceCode;
        private String actualQty;
        private String productDate;
        private String expireDate;
    }

    @Data
    public static class RelatedOrder implements Serializable {

        private static final long serialVersionUID = 1L;
        private String orderCode;
        private String orderType;
    }

    @Data
    public static class Package implements Serializable {

        private static final long serialVersionUID = 1L;
        private String logisticsCode;
        private String logisticsName;
        private String expressCode;
        private String volume;
        private String weight;
    }
}
