package org.cytato.dataanalysis.gsay.fin;

/**
 * Func_GSAy creates one but calls nothing on it; the species normalisation it uses is Root.
 */
public class Normalize {
}
