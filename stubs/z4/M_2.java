// Stand-in for a Google Mobile Ads internal type (shrunk name z4.M_2): the error info an ad request carries; the code only names it.
package z4;

public class M_2 {
}
