// Stand-in for Realm's RealmModule annotation: marks a schema module. The stand-in database finds the module's mediator by name (module class X gives io.realm.XMediator).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
}
