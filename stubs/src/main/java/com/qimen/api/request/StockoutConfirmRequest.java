package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.StockoutConfirmResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "stockout.confirm" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockoutConfirmRequest extends QimenRequest<StockoutConfirmResponse> {

    private static final long serialVersionUID = 1L;

    private DeliveryOrder deliveryOrder;
    private List<OrderLine> orderLines;
    private List<Package> packages;

    @Override
    public String getApiMethodName() {
        return "stockout.confirm";
    }

    @Override
    public Class<StockoutConfirmResponse> getResponseClass() {
        return StockoutConfirmResponse.class;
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
        private SnList snList;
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
    public static class SnList implements Serializable {

        private static final long serialVersionUID = 1L;
        private List<String> sn;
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
