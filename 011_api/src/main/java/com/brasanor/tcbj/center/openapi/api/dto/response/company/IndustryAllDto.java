/*
 * Holds an industry classification in four levels; per the descriptions, these are the top
 * category, then the big, middle and small categories. CompanyResultInfoDto nests it as
 * industryAll. The setters are independent, so nothing checks that the levels belong together, and
 * any of them may be null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.company;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

// 国民经济行业分类
@ApiModel(value = "IndustryAllDto",description = "国民经济行业分类")
public class IndustryAllDto {

    @ApiModelProperty(value = "国民经济行业分类中类")
    private String categoryMiddle;
    @ApiModelProperty(value = "国民经济行业分类大类")
    private String categoryBig;
    @ApiModelProperty(value = "国民经济行业分类门类")
    private String category;
    @ApiModelProperty(value = "国民经济行业分类小类")
    private String categorySmall;

    public void setCategoryMiddle(String categoryMiddle) {
        this.categoryMiddle = categoryMiddle;
    }
    public String getCategoryMiddle() {
        return categoryMiddle;
    }

    public void setCategoryBig(String categoryBig) {
        this.categoryBig = categoryBig;
    }
    public String getCategoryBig() {
        return categoryBig;
    }

    public void setCategory(String category) {
        this.category = category;
    }
    public String getCategory() {
        return category;
    }

    public void setCategorySmall(String categorySmall) {
        this.categorySmall = categorySmall;
    }
    public String getCategorySmall() {
        return categorySmall;
    }
}
