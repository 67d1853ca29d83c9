/*
 * Declares no fields, so under the Lombok-generated equals every instance equals every other, and
 * hashCode is the same for all.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "AddressDepotRespDto")
public class AddressDepotRespDto implements Serializable {

}
