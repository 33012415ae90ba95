// Stand-in for the dots indicator's pager contract.
package dots;

public interface DotsPager {
}
