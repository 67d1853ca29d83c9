package com.brasanor.finance.api.dto.request.logistic;

import java.util.List;

import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code): the rule of a volume template (volume steps and the box limit, as text). */
@Data
public class RuleVolumeDto {
    private List<RuleVolumeDto.VolumeDto> rule;
    private String totalBox;

    @Data
    public static class VolumeDto {
        private String volume;
    }
}
