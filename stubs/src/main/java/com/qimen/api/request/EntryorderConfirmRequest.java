package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.EntryorderConfirmResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "entryorder.confirm" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EntryorderConfirmRequest extends QimenRequest<EntryorderConfirmResponse> {

    private static final long serialVersionUID = 1L;

    private EntryOrder entryOrder;
    private List<OrderLine> orderLines;

    @Override
    public String getApiMethodName() {
        return "entryorder.confirm";
    }

    @Override
    public Class<EntryorderConfirmResponse> getResponseClass() {
        return EntryorderConfirmResponse.class;
    }

    @Data
    public static class EntryOrder implements Serializable {

        private static final long serialVersionUID = 1L;
        private String entryOrderCode;
        private String outBizCode;
        private String status;
        private String warehouseCode;
        private String operateTime;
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
    }
}
