/*
 * Extends the BaseMapper for SettlementAccountEo with statements named addBalance and
 * deductBalance, plus account lookups by verify date.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountEo;
import com.brasanor.tcbj.center.settlement.dao.vo.SettlementAccountVo;
import com.brasanor.tcbj.center.settlement.dao.vo.SettlementRelationAccountVo;
import com.brasanor.tcbj.center.settlement.dao.vo.VerifyBalanceDetailVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 用户钱包信息Mapper
 */
public interface SettlementAccountMapper extends BaseMapper<SettlementAccountEo>
{

    int addBalance(SettlementAccountVo accountVo);

    int deductBalance(SettlementAccountVo accountVo);

    List<SettlementRelationAccountVo> getAccountInfoByVerifyDate(@Param("verifyDate")String verifyDate);

    List<SettlementRelationAccountVo> getAbnormalAccountInfo(@Param("verifyDate")String verifyDate);

    /**
     * Pages with separate pageNum and pageSize values beside the balanceVo filter.
     */
    List<VerifyBalanceDetailVo> queryWaitVerifyByPage(@Param("balanceVo") VerifyBalanceDetailVo balanceVo,
                                                      @Param("pageNum")Integer pageNum, @Param("pageSize")Integer pageSize);
}
