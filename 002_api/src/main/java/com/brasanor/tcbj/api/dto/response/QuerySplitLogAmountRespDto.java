/*
 * Serializable bean in which date, status and amount are all strings, so any parsing or formatting
 * happens outside it.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "QuerySplitLogAmountRespDto")
public class QuerySplitLogAmountRespDto implements Serializable {

    private String date;

    private String status;

    private String amount;
}
