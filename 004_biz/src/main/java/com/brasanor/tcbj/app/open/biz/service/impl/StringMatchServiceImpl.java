/*
 * Checks that both strings are present and picks the algorithm by a case-insensitive name, with a
 * blank name meaning JaroWinkler. It then computes a similarity from 0 to 1 and returns it rounded
 * half up to 4 decimals, along with the canonical algorithm name. Levenshtein distance is turned
 * into a similarity by dividing by the longer string's length.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.app.open.biz.service.IStringMatchService;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringMatchReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringMatchRespDto;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.similarity.JaccardSimilarity;
import org.apache.commons.text.similarity.JaroWinklerSimilarity;
import org.apache.commons.text.similarity.LevenshteinDistance;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 字符串近似匹配：按指定算法算出源串与目标串的相似度（0到1）。未指定算法时用 JaroWinkler。
 */
@Service
public class StringMatchServiceImpl implements IStringMatchService {

    private static final Logger log = LoggerFactory.getLogger(StringMatchServiceImpl.class);

    public static final String JARO_WINKLER = "JaroWinkler";
    public static final String LEVENSHTEIN = "Levenshtein";
    public static final String JACCARD = "Jaccard";

    /**
     * Shared static scorer instances, reused on every call.
     */
    private static final JaroWinklerSimilarity JARO_WINKLER_SIMILARITY = new JaroWinklerSimilarity();
    private static final JaccardSimilarity JACCARD_SIMILARITY = new JaccardSimilarity();
    private static final LevenshteinDistance LEVENSHTEIN_DISTANCE = LevenshteinDistance.getDefaultInstance();

    @Override
    public StringMatchRespDto approximateMatch(StringMatchReqDto reqDto) {
        // Null fails, but empty strings pass; the Levenshtein and Jaccard branches map two empty
        // strings to 1.
        if (reqDto == null || reqDto.getStrSource() == null || reqDto.getStrTarget() == null) {
            throw new BizException("源字符串和目标字符串不能为空");
        }
        // The name is trimmed only when a caller gives one, and an unsupported name is reported in
        // its trimmed form.
        String algorithm = StringUtils.isBlank(reqDto.getStrAlgorithm()) ? JARO_WINKLER : reqDto.getStrAlgorithm().trim();
        String source = reqDto.getStrSource();
        String target = reqDto.getStrTarget();
        double similarity;
        if (JARO_WINKLER.equalsIgnoreCase(algorithm)) {
            // The canonical spelling replaces the caller's casing, so "jarowinkler" comes back as
            // "JaroWinkler".
            algorithm = JARO_WINKLER;
            similarity = JARO_WINKLER_SIMILARITY.apply(source, target);
        } else if (LEVENSHTEIN.equalsIgnoreCase(algorithm)) {
            algorithm = LEVENSHTEIN;
            // Example: "kitten" against "sitting" has distance 3 and a longer length of 7, so the
            // similarity is 1 - 3/7, which rounds to 0.5714.
            int maxLength = Math.max(source.length(), target.length());
            // Two empty strings would give 0/0, so that case is fixed at 1.
            similarity = maxLength == 0 ? 1D : 1D - (double) LEVENSHTEIN_DISTANCE.apply(source, target) / maxLength;
        } else if (JACCARD.equalsIgnoreCase(algorithm)) {
            algorithm = JACCARD;
            // Two empty strings are answered with 1 here and are not handed to the library scorer.
            similarity = source.isEmpty() && target.isEmpty() ? 1D : JACCARD_SIMILARITY.apply(source, target);
        } else {
            throw new BizException("不支持的匹配算法：" + algorithm);
        }
        StringMatchRespDto respDto = new StringMatchRespDto();
        respDto.setStrAlgorithm(algorithm);
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 0.571428... rounds
        // to 0.5714.
        respDto.setSimilarity(BigDecimal.valueOf(similarity).setScale(4, RoundingMode.HALF_UP));
        log.info("字符串近似匹配：{} / {}，算法{}，相似度{}", source, target, algorithm, respDto.getSimilarity());
        return respDto;
    }
}
