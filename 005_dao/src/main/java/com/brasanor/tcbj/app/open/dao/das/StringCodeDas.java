/*
 * Reads anti-fake code rows through StringCodeMapper from the wms_security data source, which the
 * @DS annotation selects. Each query method builds a QueryWrapper that fetches five columns and
 * then narrows the rows by code pairs, by an eas_code list or by an eas_code substring. syncView
 * hands a SyncViewVo straight to the mapper. The main method only prints a condition string that
 * it builds by hand.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.StringCodeEo;
import com.brasanor.tcbj.app.open.dao.mapper.StringCodeMapper;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 防伪码Das
 */
@Service
@DS("wms_security")
public class StringCodeDas extends AbstractBaseDas<StringCodeEo,String>{

    @Resource
    private StringCodeMapper stringCodeMapper;

    /**
     * 根据 easCode防伪码查询
     * @param list
     * @return
     */
    public List<StringCodeEo> selectStringCodeList(List<StringCodeEo> list) {
        // Only the five listed columns are fetched, so the other fields of the returned entities
        // stay unset.
        QueryWrapper<StringCodeEo> qw = Wrappers.query(new StringCodeEo())
                .select("identification","out_bound_date","eas_code","anti_fake_code","serialno");
        // 每组 (eas_code, anti_fake_code) 以 or 连接，值走参数绑定
        qw.and(w -> {
            // Each element adds one or-branch that requires its own eas_code and anti_fake_code to
            // match together, and all the branches sit inside a single and group.
            for (StringCodeEo eo : list) {
                w.or(c -> c.eq("eas_code", eo.getEasCode()).eq("anti_fake_code", eo.getAntiFakeCode()));
            }
        });
        return stringCodeMapper.selectList(qw);
    }

    /**
     * 根据 防伪码查询防伪码数据
     * @param list
     * @return
     */
    public List<StringCodeEo> selectStringCodeDataList(List<String> list) {
        QueryWrapper<StringCodeEo> qw = Wrappers.query(new StringCodeEo())
                .select("identification","out_bound_date","eas_code","anti_fake_code","serialno");
        // Matches rows whose eas_code equals any one of the given values exactly.
        qw.in("eas_code",list);
        return stringCodeMapper.selectList(qw);
    }

    public List<StringCodeEo> selectByEasNo(String no) {
        QueryWrapper<StringCodeEo> qw = Wrappers.query(new StringCodeEo())
                .select("identification","out_bound_date","eas_code","anti_fake_code","serialno");
        // like puts % on both sides of the value, so no = ABC matches any eas_code that contains
        // ABC, such as XABC1.
        qw.like("eas_code",no);
        return stringCodeMapper.selectList(qw);
    }

    public static void main(String[] args) {
        List<StringCodeEo>  list = Lists.newArrayList();
        StringCodeEo eo1 = new StringCodeEo();
        StringCodeEo eo2 = new StringCodeEo();
        StringCodeEo eo3 = new StringCodeEo();
        eo1.setEasCode("code1");
        eo2.setEasCode("code2");
        eo3.setEasCode("code3");
        eo1.setAntiFakeCode("an1");
        eo2.setAntiFakeCode("an2");
        eo3.setAntiFakeCode("an3");
        list.add(eo1);
        list.add(eo2);
        list.add(eo3);
        // Builds text and prints it, with no call to the mapper. The first element gives (
        // eas_code = 'code1' and anti_fake_code = 'an1' ), and each later element gets an or in
        // front of it.
        StringBuilder sb = new StringBuilder();
        StringCodeEo eo;
        for (int i=0; i<list.size(); i++) {
            eo = list.get(i);
            if (i>0){
                sb.append(" or (");
            }else {
                sb.append("(");
            }
            sb.append(" eas_code = '");
            sb.append(eo.getEasCode());
            sb.append("' and anti_fake_code = '");
            sb.append(eo.getAntiFakeCode());
            sb.append("' )");
        }
        sb.append(" )");
        System.out.println(sb.toString());
    }

    public void syncView(SyncViewVo syncViewVo) {
        stringCodeMapper.syncView(syncViewVo);
    }
}
