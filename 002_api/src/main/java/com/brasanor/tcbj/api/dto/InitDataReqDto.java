/*
 * A BasePageDto paging request plus a date and a reInit flag; reInit is a primitive boolean, so it
 * is false when left unset.
 */
package com.brasanor.tcbj.api.dto;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "InitDataReqDto")
public class InitDataReqDto extends BasePageDto {

    private Date date;

    private boolean reInit;
}
