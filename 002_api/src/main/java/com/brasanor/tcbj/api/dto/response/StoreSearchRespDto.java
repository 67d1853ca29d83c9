package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "StoreSearchRespDto")
public class StoreSearchRespDto implements Serializable {

    private String socialCreditNum;

    private Integer ifCustomer;

    private String parentSocialCreditNum;

    private Integer ifParentCustomer;

    private String brand;

    private List<String> brandCodes;

    private String brandNames;

    private String storeCategoryCode;

    private String customerCode;

    private Integer ifSupply;

    private String parentCustomerCode;

    private String storeCategoryName;
}
