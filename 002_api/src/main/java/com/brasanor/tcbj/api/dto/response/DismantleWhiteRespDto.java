/*
 * Holds two Long ids, a record id and a customer id, and Lombok @Data compares instances by both.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "DismantleWhiteRespDto")
public class DismantleWhiteRespDto implements Serializable {

    private Long id;

    private Long customerId;
}
