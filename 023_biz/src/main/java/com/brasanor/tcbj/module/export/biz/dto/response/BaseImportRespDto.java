/*
 * Summary returned after an import: the organization, the URL of an error file, and the total,
 * failed and successful row counts. Lombok generates a builder and all-args and no-args
 * constructors.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class BaseImportRespDto extends BaseVo{

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "errorFile", value = "错误信息文件url")
    private String errorFile;

    /**
     * Builder.Default keeps the zero starting value for objects made through the builder; without
     * it, builder-made objects would hold null counts.
     */
    @ApiModelProperty(name = "num", value = "总条数")
    @Builder.Default
    private Integer num=0;

    @ApiModelProperty(name = "failNum", value = "失败数量")
    @Builder.Default
    private Integer failNum=0;

    @ApiModelProperty(name = "successNum", value = "成功数量")
    @Builder.Default
    private Integer successNum=0;
}
