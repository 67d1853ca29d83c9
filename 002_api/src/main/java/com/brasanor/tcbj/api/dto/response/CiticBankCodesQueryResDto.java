/*
 * Pairs a bank code with its display name. Lombok @Data generates accessors and equality over both
 * strings.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CiticBankCodesQueryResDto")
public class CiticBankCodesQueryResDto implements Serializable {

    private String bankCode;

    private String bankName;
}
