/*
 * Adds nothing to BaseVo; the fixed serialVersionUID keeps serialized forms compatible across
 * recompiles.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "UserDto", description = "用户Dto")
public class UserDto extends BaseVo {

    private static final long serialVersionUID = -3762896712440464348L;
}
