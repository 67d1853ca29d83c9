/** Stand-in for a DTO of the platform customer center's API (outside code). */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class CustomerAreaTreeReqDto extends BaseReqDto implements Serializable {
}
