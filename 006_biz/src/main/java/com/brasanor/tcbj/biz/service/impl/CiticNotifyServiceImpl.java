/*
 * Receives Citic e-管家 push notifications as XML. Each notice is parsed under a restricted XStream
 * whitelist and its signature is verified. Only recharge-type notices are stored as CiticNotifyEo
 * rows, and the method returns an XML success receipt. Stored rows carry a deal flag, which
 * modifyStatusBatch later updates by notify serial number. queryById and queryByPage read those
 * rows back as DTOs.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.tcbj.api.dto.request.CiticNotifyModifyStatusBatchReqDto;
import com.brasanor.tcbj.api.dto.request.CiticNotifyReqDto;
import com.brasanor.tcbj.api.dto.response.CiticNotifyRespDto;
import com.brasanor.tcbj.api.enums.citic.CiticNotifyDealFlagEnum;
import com.brasanor.tcbj.api.enums.citic.CiticNotifyTransTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticNotifyTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.biz.service.ICiticNotifyService;
import com.brasanor.tcbj.dao.das.CiticNotifyDas;
import com.brasanor.tcbj.dao.eo.CiticNotifyEo;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.CiticNotifyData;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.CiticNotifyRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.CiticResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.service.ICiticPartnerService;
import com.github.pagehelper.PageInfo;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class CiticNotifyServiceImpl implements ICiticNotifyService {
    Logger log = LoggerFactory.getLogger(CiticNotifyServiceImpl.class);
    private static final String XML_HEAD ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

    @Resource
    private CiticNotifyDas citicNotifyDas;

    @Resource
    private ICiticPartnerService citicPartnerService;

    @Override
    public String citicNotify(String xml) {
        // Denies every type first, then permits only nulls, primitives and the four listed
        // classes. The incoming XML can therefore only be turned into these types.
        XStream xStream = new XStream();
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypes(new Class[]{CiticNotifyRequest.class, CiticNotifyData.class, String.class, BigDecimal.class});
        // The aliases map the ROOT and NOTIFY_DATA element names onto the request classes. Without
        // them, fromXML would expect fully qualified class names as element names.
        xStream.alias("ROOT", CiticNotifyRequest.class);
        xStream.alias("NOTIFY_DATA", CiticNotifyData.class);
        CiticNotifyRequest reqData = (CiticNotifyRequest)xStream.fromXML(xml);

        // 验证签名
        String sigStr = reqData.getSIGN_INFO();// 获取签名字段

        // The signature is checked against sortSignInfo computed from the raw XML text, not from
        // the parsed object. SIGN_INFO supplies only the signature value.
        boolean isSucc = citicPartnerService.verifySign(CiticNotifyRequest.sortSignInfo(xml), sigStr);
        if (!isSucc) {
            log.error("中信e管家通知接口验签失败，请检查签名");
            // Verification failure throws before anything is stored or any reply is built.
            throw new RuntimeException();
        }

        // Calling equals on the enum key keeps a missing NOTIFY_TP from throwing; such a notice is
        // treated as non-recharge.
        if (!CiticNotifyTypeEnum.RECHARGE.key.equals(reqData.getNOTIFY_TP())) {
            log.error("非入金动账通知，无需操作");
            // Non-recharge notices write no row and produce no receipt XML; the method returns
            // null.
            return null;
        }

        // 记录中信e管家通知
        CiticNotifyEo eo = new CiticNotifyEo();
        eo.setNotifySsn(reqData.getNOTIFY_SSN());
        eo.setMchntId(reqData.getMCHNT_ID());
        eo.setNotifyTp(reqData.getNOTIFY_TP());
        // A recharge notice without NOTIFY_DATA fails here with a NullPointerException, before any
        // insert.
        eo.setTransDt(reqData.getNOTIFY_DATA().getTRANS_DT());
        eo.setTransTm(reqData.getNOTIFY_DATA().getTRANS_TM());
        eo.setTransAmt(reqData.getNOTIFY_DATA().getTRANS_AMT());
        eo.setCDFlag(reqData.getNOTIFY_DATA().getC_D_FLAG());
        eo.setPayAccno(reqData.getNOTIFY_DATA().getPAY_ACCNO());
        eo.setPayAccname(reqData.getNOTIFY_DATA().getPAY_ACCNAME());
        eo.setUserName(reqData.getNOTIFY_DATA().getUSERNAME());
        eo.setUserNo(reqData.getNOTIFY_DATA().getUSERNO());
        eo.setTransTp(reqData.getNOTIFY_DATA().getTRANS_TP());
        eo.setDigest(reqData.getNOTIFY_DATA().getDIGEST());
        eo.setRemark(reqData.getNOTIFY_DATA().getREMARK());
        //渠道充值、转账充值记为待处理，其余记为已完成
        if (CiticNotifyTransTypeEnum.CHANNEL_RECHARGE.key.equals(reqData.getNOTIFY_DATA().getTRANS_TP())
                || CiticNotifyTransTypeEnum.TRANSFER_RECHARGE.key.equals(reqData.getNOTIFY_DATA().getTRANS_TP())) {
            // Channel and transfer recharges are left as TO_DO so they can be picked up later.
            // Every other transaction type is stored as FINISHED.
            eo.setDealFlag(CiticNotifyDealFlagEnum.TO_DO.key);
        } else {
            eo.setDealFlag(CiticNotifyDealFlagEnum.FINISHED.key);
        }
        // The row is inserted before the receipt is built. If the insert throws, no success
        // receipt is returned.
        citicNotifyDas.insert(eo);

        // 回执数据
        CiticResponse citicResponse = new CiticResponse();
        citicResponse.setRSP_CODE(CiticRspCodeEnum.SUCCESS.key);
        citicResponse.setRSP_MSG("success");

        // This serialization-only instance needs no type permissions, because nothing is parsed
        // with it.
        XStream xtreamData = new XStream();
        xtreamData.alias("ROOT", CiticResponse.class);
        // XStream writes an underscore in a field name as a double underscore, so RSP_CODE would
        // come out as RSP__CODE. The replace turns it back into RSP_CODE.
        String restr = xtreamData.toXML(citicResponse).replace("__", "_");


        // 报文头+报文体
        restr = XML_HEAD + restr;

        return restr;
    }

    @Override
    public CiticNotifyRespDto queryById(Long id) {
        CiticNotifyEo citicNotifyEo = citicNotifyDas.selectByPrimaryKey(id);
        CiticNotifyRespDto citicNotifyRespDto = new CiticNotifyRespDto();

        DtoHelper.eo2Dto(citicNotifyEo, citicNotifyRespDto);
        return citicNotifyRespDto;
    }

    @Override
    public PageInfo<CiticNotifyRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON string. It is mapped to a request DTO and then copied into an
        // entity that serves as the query condition.
        CiticNotifyReqDto citicNotifyReqDto = JSON.parseObject(filter, CiticNotifyReqDto.class);
        CiticNotifyEo cond = new CiticNotifyEo();
        DtoHelper.dto2Eo(citicNotifyReqDto, cond);
        PageInfo<CiticNotifyEo> eoPageInfo = citicNotifyDas.selectPage(cond, pageNum, pageSize);
        PageInfo<CiticNotifyRespDto> dtoPageInfo = new PageInfo<>();
        // Only paging metadata is copied across. The list is converted separately because its
        // element type differs between the entity page and the DTO page.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CiticNotifyRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CiticNotifyRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void modifyStatusBatch(CiticNotifyModifyStatusBatchReqDto dto) {
        // Each serial number is looked up with selectOne. Unknown serials are skipped without
        // error, and a repeated serial just writes the same flag twice.
        for (String notifySsn : dto.getNotifySsnList()) {
            CiticNotifyEo q = new CiticNotifyEo();
            q.setNotifySsn(notifySsn);
            CiticNotifyEo citicNotifyEo = citicNotifyDas.selectOne(q);
            if (citicNotifyEo != null) {
                // The update entity carries only the id and the new deal flag, so the row's other
                // fields are not touched.
                CiticNotifyEo update = new CiticNotifyEo();
                update.setId(citicNotifyEo.getId());
                update.setDealFlag(dto.getDealFlag());
                citicNotifyDas.updateSelective(update);
            }
        }
    }
}
