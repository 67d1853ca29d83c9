/*
 * Response bean for an open-API log entry that adds a business number, an API code and the node's
 * raw response text to the fields inherited from BaseRespDto. Equality includes the inherited
 * fields because of callSuper.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PcpOpenapiLogRespDto")
public class PcpOpenapiLogRespDto extends BaseRespDto {

    private String apiBizNo;

    private String nodeApiResponse;

    private String apiCode;
}
