/*
 * A request that carries a payload to distribute, together with the user name and password sent
 * with it. Every field a caller supplies is marked required through CheckParameter. The two audit
 * fields start as "MDM" on each new instance. toString shows the request without revealing the
 * password.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 数据分发Dto
 * </p>
 *
 */
@ApiModel(value = "DataDistributeReqDto", description = "数据分发Dto")
public class DataDistributeReqDto extends BaseVo {

    /**
     * A fixed serialVersionUID keeps serialized forms readable after class changes, as long as
     * this value stays the same.
     */
    private static final long serialVersionUID = -5324816712440464348L;

    /**
     * 数据类型
     */
    @ApiModelProperty("JSON/XML")
    @CheckParameter(require = true)
    private String dataType;
    /**
     * 模型编码
     */
    @ApiModelProperty("模型编码")
    @CheckParameter(require = true)
    private String modelCode;

    /**
     * 接收数据，JSON字符串
     */
    @ApiModelProperty("接收数据，JSON字符串")
    @CheckParameter(require = true)
    private String dataStr;
    /**
     * 用户名
     */
    @ApiModelProperty("用户名")
    @CheckParameter(require = true)
    private String userName;
    /**
     * 密码
     */
    @ApiModelProperty("密码")
    @CheckParameter(require = true)
    private String password;

    /**
     * 更新人
     */
    private String updatePerson = "MDM";

    /**
     * 插入人
     */
    private String createPerson = "MDM";

    /**
     * dataType is annotated as "JSON/XML", but the setter stores any string it is given.
     */
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // Prints the four plain fields and replaces the password with a fixed mask, so the real
        // password never appears in the output. dataStr is printed in full, however long it is.
        // The two "MDM" audit fields are left out.
        return "DataDistributeReqDto{" +
                "dataType='" + dataType + '\'' +
                ", modelCode='" + modelCode + '\'' +
                ", dataStr='" + dataStr + '\'' +
                ", userName='" + userName + '\'' +
                ", password='******'" +
                '}';
    }
}
