package com.yx.tcbj.center.customer.api.dto.request;

import java.util.ArrayList;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerBatchUpReqDto {
    private Long belongMerchantId;
    private Integer ifWholeCasePurchase;
    private ArrayList<String> customerCodes;
}
