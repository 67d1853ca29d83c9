/*
 * Request holding one partner ID, checked by bean validation.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.order;

import com.brasanor.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

@EqualsAndHashCode(callSuper = false)
@Data
public class CustomerAddressReqDto extends BaseVo {
    /**
     * Rejects only null; an empty string passes.
     */
    @NotNull(message = "经销商ID为空")
    private String partnerId;
}
