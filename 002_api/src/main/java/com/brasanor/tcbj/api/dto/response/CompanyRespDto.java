/*
 * Company profile kept as strings: credit code, name, licence type and term, legal-person card
 * data, image references and a company id, plus a nested address. Lombok @Data generates the
 * accessors and the value equality.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CompanyRespDto")
public class CompanyRespDto implements Serializable {

    private String creditCode;

    private String orgName;

    private String businessLicenseType;

    /**
     * The term and card-validity times are strings, so the class neither parses them nor checks
     * that begin comes before end.
     */
    private String termBeginTime;

    private String termEndTime;

    private String legalName;

    private String legalCardType;

    private String legalCardNum;

    private String cardEffectBeginTime;

    private String cardEffectEndTime;

    private String idCardFront;

    private String idCardBack;

    private String bussinessLicenseUrl;

    private String companyId;

    /**
     * Equality recurses into AddressRespDto.equals, which also compares that class's BaseRespDto
     * fields.
     */
    private AddressRespDto area;
}
