package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "OrgSellerCustomerQueryReqDto")
public class OrgSellerCustomerQueryReqDto implements Serializable {

    private List<Long> organizationIdList;

    private List<Long> merchantIdList;
}
