/*
 * Holds four VoteRangeInfoDto values on top of the inherited ExpressCostCommonDto fields, with
 * Lombok generating the accessors.
 */
package com.brasanor.tcbj.biz.dto.express;

import lombok.Data;

@Data
public class SfDsBkExpressAreaDto extends ExpressCostCommonDto {

    private VoteRangeInfoDto voteRangeOne;

    private VoteRangeInfoDto voteRangeTwo;

    private VoteRangeInfoDto voteRangeThree;

    private VoteRangeInfoDto voteRangeFour;

}
