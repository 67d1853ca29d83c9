/*
 * Pairs a code with a name; Lombok @Data compares instances by both strings.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ItBrandDto")
public class ItBrandDto implements Serializable {

    private String code;

    private String name;
}
