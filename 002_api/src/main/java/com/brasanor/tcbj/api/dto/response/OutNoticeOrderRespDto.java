package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "OutNoticeOrderRespDto")
public class OutNoticeOrderRespDto implements Serializable {

    private String documentNo;

    private String extension;
}
