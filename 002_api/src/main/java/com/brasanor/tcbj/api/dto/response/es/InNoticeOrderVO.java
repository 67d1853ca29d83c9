package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A row of the notice order page: the notice order as OutNoticeOrderVO carries it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "InNoticeOrderVO")
public class InNoticeOrderVO extends OutNoticeOrderVO {
}
