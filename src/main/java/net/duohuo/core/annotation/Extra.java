package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The String field is read from the intent's extra of this name (the field's name when none is
 * given), then from its underscore form; a missing or empty value takes def, even "", where one
 * is given. Without one a missing extra leaves the field null.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {
    String name() default "";

    String NONE = "\0";

    String def() default NONE;
}
