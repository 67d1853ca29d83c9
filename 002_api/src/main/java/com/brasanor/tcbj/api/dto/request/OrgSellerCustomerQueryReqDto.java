/*
 * Paging filter by organization and merchant id lists; it extends com.brasanor.dto.BasePageDto,
 * not the entity package BasePageDto that the sibling requests use.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "OrgSellerCustomerQueryReqDto")
public class OrgSellerCustomerQueryReqDto extends BasePageDto {

    private List<Long> organizationIdList;

    private List<Long> merchantIdList;
}
