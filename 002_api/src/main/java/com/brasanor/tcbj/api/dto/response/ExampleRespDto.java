/*
 * Declares no fields, so under the Lombok-generated equals every instance equals every other.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ExampleRespDto")
public class ExampleRespDto implements Serializable {

}
