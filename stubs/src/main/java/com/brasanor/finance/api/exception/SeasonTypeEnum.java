package com.brasanor.finance.api.exception;

/** Stand-in for a constant of the platform finance center (outside code). */
public enum SeasonTypeEnum {
    ;
}
