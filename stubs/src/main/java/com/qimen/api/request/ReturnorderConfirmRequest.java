package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.ReturnorderConfirmResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "returnorder.confirm" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReturnorderConfirmRequest extends QimenRequest<ReturnorderConfirmResponse> {

    private static final long serialVersionUID = 1L;

    private ReturnOrder returnOrder;
    private List<OrderLine> orderLines;

    @Override
    public String getApiMethodName() {
        return "returnorder.confirm";
    }

    @Override
    public Class<ReturnorderConfirmResponse> getResponseClass() {
        return ReturnorderConfirmResponse.class;
    }

    @Data
    public static class ReturnOrder implements Serializable {

        private static final long serialVersionUID = 1L;
        private String returnOrderCode;
        private String outBizCode;
        private String refOrderCode;
        private String orderType;
        private String warehouseCode;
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
        private Map<String, Object> extendProps;
    }
}
