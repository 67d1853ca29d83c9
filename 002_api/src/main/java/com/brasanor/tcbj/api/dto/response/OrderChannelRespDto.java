/*
 * Links a rule id to a channel id and code with a selected-type string. Lombok @Data generates
 * accessors and equality.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "OrderChannelRespDto")
public class OrderChannelRespDto implements Serializable {

    private Long ruleId;

    private String channelSelectedType;

    private Long channelId;

    private String channelCode;
}
