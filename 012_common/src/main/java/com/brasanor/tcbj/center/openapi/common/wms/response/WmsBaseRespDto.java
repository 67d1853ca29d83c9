/*
 * Holds a success flag and text content as a response object; Lombok generates the accessors, an
 * empty constructor and a two-argument one.
 */
package com.brasanor.tcbj.center.openapi.common.wms.response;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel(value="WmsBaseRespDto", description="基础响应对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class WmsBaseRespDto {

    private boolean success;

    private String content;

    /**
     * Always sets success to true; only the two-argument constructor or the setter can mark
     * failure.
     */
    public WmsBaseRespDto(String content) {
        this.success = true;
        this.content = content;
    }

}
