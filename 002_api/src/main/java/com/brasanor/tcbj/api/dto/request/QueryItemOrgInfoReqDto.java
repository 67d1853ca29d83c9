/*
 * Asks for item organization info for one organization id, which may be null.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "QueryItemOrgInfoReqDto")
public class QueryItemOrgInfoReqDto implements Serializable {

    private Long organizationId;
}
