/*
 * Column types for the ORM; each constant is one shared instance, so its mutable nullable flag,
 * true until nullable() changes it, is seen by every holder.
 */
package com.talnevex.framework.orm;

public enum DataType {

        INTEGER, TEXT, FLOAT, BIGINT, DOUBLE;

        boolean nullable = true;

        public DataType nullable(boolean nullable) {

                this.nullable = nullable;

                return this;
        }
}
