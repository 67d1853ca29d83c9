/** Stand-in for the platform commons DTO base that carries an extension object (outside code). */
package com.yunxi.dg.base.commons.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CanExtensionDto<T> extends BaseDto {

    private T extensionDto;
}
