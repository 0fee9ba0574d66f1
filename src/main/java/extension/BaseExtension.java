/*
 * Final subclass of Base that adds no members.
 */
package extension;

import base.Base;

public final class BaseExtension extends Base {}
