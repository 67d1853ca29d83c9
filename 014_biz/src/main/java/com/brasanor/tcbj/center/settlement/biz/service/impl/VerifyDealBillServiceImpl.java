/*
 * Manages verification deal bills and runs a batch that re-checks pending short-payment withdrawal
 * bills against the bank. The add, modify, remove and query methods map DTOs to entities and back
 * through DtoHelper and hand them to VerifyDealBillDas. dealDuanKuanBill loads the waiting bills,
 * looks up each one's trade result, the bank's first unverified withdrawal record and the
 * settlement flow, and then reclassifies the bill. It writes the bill, the trade result and the
 * task counters in one local transaction. Only after that does it mark the bank record as verified
 * through ICiticApi.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransDetailUnverifiedQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransVerifyReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountTransDetailUnverifiedQueryResDto;
import com.brasanor.tcbj.api.enums.citic.CiticAccountTransTypeEnum;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyBillTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyDealStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyFlagEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyResultEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyDealBillReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyDealBillRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyDealBillService;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyDealBillDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyTaskDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyTradeResultDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyDealBillEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTaskEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTradeResultEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class VerifyDealBillServiceImpl implements IVerifyDealBillService {

    private Logger logger = LoggerFactory.getLogger(VerifyDealBillServiceImpl.class);
    @Resource
    private VerifyDealBillDas verifyDealBillDas;
    @Resource
    private VerifyTradeResultDas verifyTradeResultDas;
    @Resource
    private ICiticQueryApi citicQueryApi;
    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;
    @Resource
    private VerifyTaskDas verifyTaskDas;
    @Resource
    private ICiticApi citicApi;
    /**
     * Used to build a TransactionTemplate for each bill, so each bill's three updates commit or
     * roll back on their own, apart from the other bills in the batch.
     */
    @Resource
    private PlatformTransactionManager transactionManager;

    @Override
    public Long addVerifyDealBill(VerifyDealBillReqDto addReqDto) {
        VerifyDealBillEo verifyDealBillEo = new VerifyDealBillEo();
        DtoHelper.dto2Eo(addReqDto, verifyDealBillEo);
        verifyDealBillDas.insert(verifyDealBillEo);
        return verifyDealBillEo.getId();
    }

    @Override
    public void modifyVerifyDealBill(VerifyDealBillReqDto modifyReqDto) {
        VerifyDealBillEo verifyDealBillEo = new VerifyDealBillEo();
        DtoHelper.dto2Eo(modifyReqDto, verifyDealBillEo);
        // The entity holds only what DtoHelper copied from the request, so the DTO's identifying
        // fields decide which row updateSelective touches.
        verifyDealBillDas.updateSelective(verifyDealBillEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeVerifyDealBill(String ids, Long instanceId) {
        // ids is a comma-separated list, so "3,7" deletes 3 and then 7. An empty or non-numeric
        // entry makes Long.valueOf throw, and because rollbackFor covers Exception, the deletes
        // already done in the loop roll back too.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            verifyDealBillDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public VerifyDealBillRespDto queryById(Long id) {
        VerifyDealBillEo verifyDealBillEo = verifyDealBillDas.selectByPrimaryKey(id);
        VerifyDealBillRespDto verifyDealBillRespDto = new VerifyDealBillRespDto();
        // The entity is copied onto a fresh response DTO, so the caller always gets a new object
        // rather than the entity.
        DtoHelper.eo2Dto(verifyDealBillEo, verifyDealBillRespDto);
        return verifyDealBillRespDto;
    }

    @Override
    public PageInfo<VerifyDealBillRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is JSON for a VerifyDealBillReqDto. It is converted to an entity that serves as
        // the example for the paged select.
        VerifyDealBillReqDto verifyDealBillReqDto = JSON.parseObject(filter, VerifyDealBillReqDto.class);
        VerifyDealBillEo verifyDealBillEo = new VerifyDealBillEo();
        DtoHelper.dto2Eo(verifyDealBillReqDto, verifyDealBillEo);
        PageInfo<VerifyDealBillEo> eoPageInfo = verifyDealBillDas.selectPage(verifyDealBillEo, pageNum, pageSize);
        PageInfo<VerifyDealBillRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata only. The list is skipped because its element type differs
        // and is converted below, and navigatepageNums is also left out of the copy.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<VerifyDealBillRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, VerifyDealBillRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void dealDuanKuanBill() {
        VerifyDealBillEo verifyDealBillEo = new VerifyDealBillEo();
        LambdaQueryWrapper<VerifyDealBillEo> queryWrapper = new LambdaQueryWrapper<>();
        // Selects bills that are still waiting to be dealt and whose type is the single
        // short-payment withdrawal type in the list.
        queryWrapper.eq(VerifyDealBillEo::getDealStatus,VerifyDealStatusEnum.WAIT_DEAL.getCode());
        List<Integer> billTypeList = new ArrayList<>();
        billTypeList.add(VerifyBillTypeEnum.DJB_WITHDRAW_DUANKUAN_DEAL.getCode());
        queryWrapper.in(VerifyDealBillEo::getBillType,billTypeList);

        List<VerifyDealBillEo> billEos = verifyDealBillDas.list(queryWrapper);
        if(CollectionUtils.isNotEmpty(billEos)){
            for (VerifyDealBillEo billEo : billEos) {
                // The try sits inside the loop, so an exception on one bill is logged and the next
                // bill is still processed.
                try {
                    VerifyTradeResultEo tradeResultEo = verifyTradeResultDas.selectByPrimaryKey(billEo.getResultId());
                    //短款
                    if(billEo.getBillType().equals(VerifyBillTypeEnum.DJB_WITHDRAW_DUANKUAN_DEAL.getCode())){
                        CiticAccountTransDetailUnverifiedQueryReqDto citicReqDto = new CiticAccountTransDetailUnverifiedQueryReqDto();
                        citicReqDto.setBussId(tradeResultEo.getParentTradeNo());
                        citicReqDto.setVerifyFlag(VerifyFlagEnum.NO.getCode());
                        // Asks for up to 10 unverified withdrawal records for the parent trade
                        // number, though only the first record returned is used.
                        citicReqDto.setSize(10);
                        //查询提现的未核对数据
                        citicReqDto.setTransType(CiticAccountTransTypeEnum.WITHDRAW.key);
                        RestResponse<List<CiticAccountTransDetailUnverifiedQueryResDto>> citicTransResp = citicQueryApi.accountTransDetailUnverifiedQuery(citicReqDto);
                        List<CiticAccountTransDetailUnverifiedQueryResDto> citicTransList = RestResponseHelper.extractData(citicTransResp);
                        // With no bank record, nothing is updated and the bill stays waiting, so a
                        // later run checks it again.
                        if(CollectionUtils.isNotEmpty(citicTransList)){
                            CiticAccountTransDetailUnverifiedQueryResDto citicTransDetailResDto = citicTransList.get(0);
                            TradeSettlementFlowEo seaFlowEo = new TradeSettlementFlowEo();
                            seaFlowEo.setOptTradeNo(tradeResultEo.getParentTradeNo());
                            // The settlement flow is found by matching its optTradeNo to the trade
                            // result's parent trade number.
                            TradeSettlementFlowEo flowEo = tradeSettlementFlowDas.selectOne(seaFlowEo);

                            // The bank amount arrives as a string. A non-numeric value throws
                            // here, which the per-bill catch handles before any write.
                            BigDecimal bankAmt = new BigDecimal(citicTransDetailResDto.getTransAmt());

                            // Each update entity carries only its id plus the fields set below, so
                            // only those columns are meant to change.
                            VerifyTradeResultEo updateVerifyResultEo = new VerifyTradeResultEo();
                            updateVerifyResultEo.setId(tradeResultEo.getId());

                            VerifyDealBillEo upBillEo = new VerifyDealBillEo();
                            upBillEo.setId(billEo.getId());

                            // Task counters are computed from the values read here and then
                            // written back as absolute numbers.
                            VerifyTaskEo taskEo = verifyTaskDas.selectByPrimaryKey(billEo.getTaskId());
                            VerifyTaskEo upTaskEo = new VerifyTaskEo();
                            upTaskEo.setId(billEo.getTaskId());
                            //1、业务系统是否一致：判断EC-OMS平台该笔订单的状态：成功
                            if(flowEo.getTradeStatus().equals(SettlementFlowTradeStatusEnum.SUCCESS.getCode())){
                                //2、比对金额是否一致
                                if(flowEo.getTradeAmount().compareTo(bankAmt) == 0){
                                    //若一致，无需处理：把该差异结果处理状态更新为：已处理
                                    updateVerifyResultEo.setDealStatus(VerifyDealStatusEnum.YES_DEAL.getCode());
                                    // This branch runs when compareTo returns 0, which ignores
                                    // scale, so 100.5 and 100.50 count as equal. The bill and the
                                    // result are both closed as dealt.
                                    upBillEo.setDealStatus(VerifyDealStatusEnum.YES_DEAL.getCode());

                                    // Appends a timestamped note to any existing remark on a new
                                    // line, or starts the remark if it is blank.
                                    String re = (StringUtils.isNotBlank(billEo.getRemark())? billEo.getRemark()+"\n" : "") +
                                            "【"+ LocalDateTime.now().toString() + "】定时更新处理,由短款->成功;";
                                    upBillEo.setRemark(re);

                                    // Moves one count from failed to fail-dealt. For example,
                                    // failNum 5 and failDealNum 2 become 4 and 3.
                                    upTaskEo.setFailDealNum(taskEo.getFailDealNum() + 1);
                                    upTaskEo.setFailNum(taskEo.getFailNum() - 1);
                                }else{
                                    //若金额不一致，取信息填充后，继续走处理流程
                                    updateVerifyResultEo.setVerifyResult(VerifyResultEnum.DJB_WITHDRAW_BALANCE_DIFF.getName());

                                    // The deal status is left at waiting, but the new bill type
                                    // means the bill no longer matches this batch's short-payment
                                    // query.
                                    upBillEo.setBillType(VerifyBillTypeEnum.DJB_WITHDRAW_BALANCE_DIFF_DEAL.getCode());
                                    upBillEo.setErrorBigType(VerifyResultEnum.DJB_WITHDRAW_BALANCE_DIFF.getErrorBigType());
                                    upBillEo.setErrorSmallType(VerifyResultEnum.DJB_WITHDRAW_BALANCE_DIFF.getErrorSmallType());

                                    String re = (StringUtils.isNotBlank(billEo.getRemark())? billEo.getRemark()+"\n" : "") +
                                            "【"+ LocalDateTime.now().toString() + "】定时更新处理，由短款->金额不一致;";
                                    upBillEo.setRemark(re);

                                    // Counts the bill as a balance difference on its task.
                                    upTaskEo.setDiffBalanceNum(taskEo.getDiffBalanceNum() + 1);
                                }
                            }else{
                                //中台状态非成功：处理单改为中台失败的处理类型
                                updateVerifyResultEo.setVerifyResult(VerifyResultEnum.DJB_WITHDRAW_STATUS_ZHONGTAI_FAIL.getName());

                                // The flow status is not success, so the bill is retyped as a
                                // status mismatch. It also leaves this batch's query while staying
                                // in the waiting state.
                                upBillEo.setBillType(VerifyBillTypeEnum.DJB_WITHDRAW_STATUS_ZHONGTAI_FAIL_DEAL.getCode());
                                upBillEo.setErrorBigType(VerifyResultEnum.DJB_WITHDRAW_STATUS_ZHONGTAI_FAIL.getErrorBigType());
                                upBillEo.setErrorSmallType(VerifyResultEnum.DJB_WITHDRAW_STATUS_ZHONGTAI_FAIL.getErrorSmallType());

                                String re = (StringUtils.isNotBlank(billEo.getRemark())? billEo.getRemark()+"\n" : "") +
                                        "【"+ LocalDateTime.now().toString() + "】定时更新处理，由短款->金额不一致;";
                                upBillEo.setRemark(re);

                                // Counts the bill as a status difference on its task.
                                upTaskEo.setDiffStatusNum(taskEo.getDiffStatusNum() + 1);
                            }
                            // Runs in all three outcomes, because the bill stops being a short
                            // payment whichever branch was taken. For example, shortNum goes from
                            // 3 to 2.
                            upTaskEo.setShortNum(taskEo.getShortNum() - 1);

                            //差异结果表数据补全
                            updateVerifyResultEo.setOptAccountName(citicTransDetailResDto.getUserName());
                            // Fills in the account holder, the settlement account, the bank flow
                            // id and the paid amount on the trade result from the bank record.
                            updateVerifyResultEo.setOptAccountNo(citicTransDetailResDto.getUserId());
                            updateVerifyResultEo.setSettlementAccountName(citicTransDetailResDto.getOanm());
                            updateVerifyResultEo.setSettlementAccountNo(citicTransDetailResDto.getGoac());
                            updateVerifyResultEo.setTradePayTradeChannelId(citicTransDetailResDto.getUserSsn());
                            updateVerifyResultEo.setTradePaidAmount(bankAmt);
                            // A new formatter is built for each bill. The date and time fields are
                            // joined and must form yyyyMMdd followed by HHmmss, or parse throws
                            // before anything is written.
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                            Date bankApplyTime = format.parse(citicTransDetailResDto.getTransDt() + citicTransDetailResDto.getTransTm());
                            updateVerifyResultEo.setBankApplyTime(bankApplyTime);
                            //处理表数据补全
                            upBillEo.setBankFlowNo(citicTransDetailResDto.getUserSsn());

                            // The three local updates run in one transaction before the bank
                            // record is marked verified. If any of them throws, all three roll
                            // back, the bank record stays unverified and is matched again next run.
                            new TransactionTemplate(transactionManager).execute(status -> {
                                verifyDealBillDas.updateSelective(upBillEo);
                                verifyTradeResultDas.updateSelective(updateVerifyResultEo);
                                verifyTaskDas.updateSelective(upTaskEo);
                                return null;
                            });

                            //把中信的核对数据更新为已核对
                            CiticAccountTransVerifyReqDto dto = new CiticAccountTransVerifyReqDto();
                            // Marks the same first record that the comparison used. If this call
                            // throws after the commit, the catch below only logs it. The bill has
                            // already left the pending short-payment query, so later runs will not
                            // return to it.
                            dto.setId(citicTransList.get(0).getId());
                            dto.setVerifyFlag(VerifyFlagEnum.YES.getCode());
                            citicApi.accountTransVerify(dto);
                        }
                    }
                }catch (Exception e) {
                    // Only the message goes to the logger. The stack trace goes to standard error,
                    // and the loop then continues with the next bill.
                    logger.error(e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }
}
