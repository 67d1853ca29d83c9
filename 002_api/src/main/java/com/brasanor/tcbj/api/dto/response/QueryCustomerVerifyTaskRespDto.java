/*
 * Holds one row of a customer verification task, mapped by its annotations onto the
 * task_customer_verify table and its snake_case columns. Lombok generates the getters, setters,
 * builder and both constructors, and every field is a String.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @Classname QueryCustomerVerifyTaskRespDto
 * @Description 校验任务结果实体
 */
@Table(name = "task_customer_verify")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@ApiModel(value = "QueryCustomerVerifyTaskRespDto", description = "QueryCustomerVerifyTaskRespDto")
public class QueryCustomerVerifyTaskRespDto {

    @Column(name = "id")
    @ApiModelProperty(value = "主键")
    private String id;

    @Column(name = "code")
    @ApiModelProperty(value = "客户编号")
    private String code;

    @Column(name = "org_name")
    @ApiModelProperty(value = "公司名称")
    private String orgName;

    @Column(name = "credit_code")
    @ApiModelProperty(value = "统一社会信用代码")
    private String creditCode;

    @Column(name = "legal_name")
    @ApiModelProperty(value = "法定代表人")
    private String legalName;

    @Column(name = "verify")
    @ApiModelProperty(value = "返回结果")
    private String verify;

    @Column(name = "verify_result")
    @ApiModelProperty(value = "返回结果信息")
    private String verifyResult;

    /**
     * The status is stored as text, so compare it with "-1", "0" or "1" as strings rather than as
     * numbers.
     */
    @Column(name = "process_status")
    @ApiModelProperty(value = "处理状态 默认-1(未处理),0处理失败,1处理成功")
    private String processStatus;

    /**
     * Both timestamps stay as unparsed strings, so any date formatting or comparison is left to
     * callers.
     */
    @Column(name = "create_time")
    @ApiModelProperty(value = "创建时间")
    private String createTime;

    @Column(name = "update_time")
    @ApiModelProperty(value = "修改时间")
    private String updateTime;

}
