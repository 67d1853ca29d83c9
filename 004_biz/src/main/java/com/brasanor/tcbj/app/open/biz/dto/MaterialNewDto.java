/*
 * Serializable material record of codes, names, brand, type, model, packaging, weights and creator
 * and updater names, all strings except the Long itemId.
 */
package com.brasanor.tcbj.app.open.biz.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class MaterialNewDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String baseUnit;

    private String brandCode;

    private String brandName;

    private String code;

    private String createPerson;

    private String formulation;

    /**
     * Weights, volume and minPackNum are strings, so any arithmetic must parse them first.
     */
    private String grossWeight;

    private Long itemId;

    private String longCode;

    private String minPackNum;

    private String model;

    private String name;

    private String netWeight;

    private String type;

    private String updatePerson;

    private String volume;
}
