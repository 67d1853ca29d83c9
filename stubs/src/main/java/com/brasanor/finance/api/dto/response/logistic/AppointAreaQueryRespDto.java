/** Stand-in for a response DTO of the platform's finance center (outside code); fields as the callers use them. */
package com.brasanor.finance.api.dto.response.logistic;

import com.brasanor.finance.api.dto.request.logistic.VolumeLadderInfoDto;
import lombok.Data;

import java.util.List;

@Data
public class AppointAreaQueryRespDto {

    private String area;
    private String city;
    private List<VolumeLadderInfoDto> details;
    private Long id;
    private String params;
    private String province;
    private Long templateId;
    private String volumeLadder;
}
