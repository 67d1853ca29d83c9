/*
 * Request body for the promotion query: a Serializable class with no fields.
 */
package com.brasanor.tcbj.api.biz.promotion.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PromotionActivityQueryDto")
public class PromotionActivityQueryDto implements Serializable {

}
