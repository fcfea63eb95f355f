/*
 * Assigns a shape an integer class label using a fixed decision tree over a vector of twenty
 * numeric shape features. The entry point that takes an ExtraShapeData gets the vector from
 * JasmineUtils.getShapeFeatures, stores it in the shared feature field and then runs the
 * no-argument classify. That method walks nested if/else branches and returns the label at the
 * leaf it reaches. Each branch test is a small protected predicate that reads feature directly and
 * compares entries against fixed thresholds, open bands, exact values or other entries. So feature
 * must be set, with at least twenty entries, before any predicate runs. Label 0 comes back from a
 * single leaf, the deepest one.
 */
package ac.essex.ooechs.imaging.jasmine.results;

import ac.essex.ooechs.imaging.jasmine.JasmineUtils;
import ac.essex.ooechs.imaging.shapes.ExtraShapeData;

/**
 * Its only state is the feature vector, so one instance can be reused: each
 * classify(ExtraShapeData) call replaces the vector that the predicates read.
 */
public class ANPR_9Nov2007 {



/**
 * Every predicate indexes this vector at positions 0 through 19. It is null until
 * classify(ExtraShapeData) runs or a subclass or same-package caller assigns it. While it is null,
 * classify() stops with a NullPointerException at the first predicate, and a shorter array gives
 * an ArrayIndexOutOfBoundsException.
 */
protected double[] feature;


/**
 * Computes the features for s and classifies them. The vector stays in feature afterwards, so a
 * later classify() without a shape reuses it. What a null s does is decided inside
 * JasmineUtils.getShapeFeatures.
 */
public int classify(ExtraShapeData s) {
	this.feature = JasmineUtils.getShapeFeatures(s);
	return classify();
}


// Rules are tried in a fixed order; the first one that fires decides the class, 0 if none does.
public int classify() {
  // Root test: a feature[1] of exactly 2.0 goes straight to label 4 at the outermost else. For
  // example, feature[1] = 2.0 returns 4 without reading any other entry, while any other value,
  // NaN included, enters the tree.
  if (notFeature1IsTwo()) {
    // A feature[19] at or below about 3.80 gives label 16. For example, feature[1] = 1.0 with
    // feature[19] = 3.0 returns 16 after two tests. Everything deeper inherits feature[19] above
    // 3.80.
    if (feature19AboveMin()) {
      // Each else means every test above it on the path was false, so a leaf's condition is the
      // conjunction of the tests taken and negated on the way down. Moving a test changes which
      // shapes reach which leaf, and the same label sits at several leaves reached by different
      // paths.
      if (feature18InRangeBelowThree()) {
        return 16;
      } else {
        if (feature14BelowThreshold()) {
          return 12;
        } else {
          // A feature[5] outside the band (0.590, 0.823) ends at label 28. Every deeper test
          // therefore sees feature[5] inside that band.
          if (feature5InBand1()) {
            if (feature17HighOrCombo()) {
              return 24;
            } else {
              if (feature10NotAboveMinusHalf()) {
                return 17;
              } else {
                // False sends the shape to label 30. Otherwise feature[19] decides between 16 and
                // the deeper tests.
                if (combinedFeature0And19OrFeature15Match()) {
                  if (feature19InBand1()) {
                    return 16;
                  } else {
                    if (feature2InBand1()) {
                      return 12;
                    } else {
                      // A feature[13] outside (-0.665, 1.0) ends at label 10.
                      if (feature13InBand1()) {
                        if (feature3AboveSmall()) {
                          return 37;
                        } else {
                          if (feature5Above7OrFeature18InRange()) {
                            // This path already has feature[10] above -0.5183 from the earlier
                            // negated test. False here therefore means feature[10] lies in
                            // (-0.5183, -0.5077], which returns 17.
                            if (feature10AboveMinusHalf()) {
                              if (feature3BelowMinusQuarter()) {
                                return 20;
                              } else {
                                // A feature[12] at or above 0.2196, or NaN, gives label 21 here.
                                // Deeper tests inherit feature[12] below 0.2196.
                                if (feature12BelowSmall()) {
                                  // False gives label 16, the fourth leaf on the tree with that
                                  // label.
                                  if (feature3EqualsOrFeature4InRange()) {
                                    // A feature[7] at or below 0.0796 gives label 6, which no
                                    // other leaf returns.
                                    if (feature7AboveThreshold()) {
                                      if (feature15InBand1()) {
                                        return 8;
                                      } else {
                                        // feature[5] is already inside (0.590, 0.823) from the
                                        // outer band. The else giving 22 is therefore reached only
                                        // for feature[5] in (0.590, 0.597].
                                        if (feature5InBand2()) {
                                          if (feature14BelowOrFeature13InBand()) {
                                            return 17;
                                          } else {
                                            // feature[12] is already below 0.2196 on this path. So
                                            // this returns 21 only for feature[12] in [0.1557,
                                            // 0.2196).
                                            if (feature12NotBelowSmall()) {
                                              return 21;
                                            } else {
                                              if (feature19Above4756()) {
                                                if (feature2AboveMinusPoint26()) {
                                                  if (feature2InBand2()) {
                                                    return 30;
                                                  } else {
                                                    if (feature8Above053()) {
                                                      return 20;
                                                    } else {
                                                      // A feature[14] outside (0.3006, 6.0) gives label 5.
                                                      // Deeper tests inherit feature[14] above 0.3006.
                                                      if (feature14InBand2()) {
                                                        // False, meaning feature[10] is in (0.357, 0.559) or
                                                        // feature[1] is exactly 4.0, gives label 33.
                                                        if (notFeature10InBandOrFeature1Is4()) {
                                                          if (feature3InBand2()) {
                                                            return 3;
                                                          } else {
                                                            if (feature8AtLeastLow()) {
                                                              // False here gives 18, the only leaf with that
                                                              // label, and false in the next test gives 14.
                                                              if (feature16OrFeature10OrFeature6()) {
                                                                if (feature7Below6OrFeature12Combo()) {
                                                                  if (feature10BelowMinusPoint4647()) {
                                                                    return 17;
                                                                  } else {
                                                                    // False gives 5. Because feature[14] is already
                                                                    // above 0.3006, that covers feature[14] in (0.3006,
                                                                    // 0.3482).
                                                                    if (feature14OutsideLowBand()) {
                                                                      if (feature17OutsideBandAndFeature4Low()) {
                                                                        return 24;
                                                                      } else {
                                                                        if (feature4InBand1()) {
                                                                          return 36;
                                                                        } else {
                                                                          // A feature[10] above 0.3519 returns 33. The whole
                                                                          // else branch below works with feature[10] at or
                                                                          // below 0.3519, or NaN.
                                                                          if (feature10Above0_3518()) {
                                                                            return 33;
                                                                          } else {
                                                                            // False sends the shape to label 20.
                                                                            if (feature9OrFeature8Combo()) {
                                                                              if (feature4NarrowBandCombo()) {
                                                                                return 36;
                                                                              } else {
                                                                                if (feature10OutsideBand()) {
                                                                                  return 36;
                                                                                } else {
                                                                                  // False gives label 3. True leads to a further run
                                                                                  // of tests, each of which either returns or falls
                                                                                  // through to the next.
                                                                                  if (feature17NonZeroAndFeature10Combo()) {
                                                                                    if (feature13NotAbove0_2937()) {
                                                                                      return 25;
                                                                                    } else {
                                                                                      if (feature4ZeroOrFeature8Combo()) {
                                                                                        return 34;
                                                                                      } else {
                                                                                        if (feature8AndFeature17Combo()) {
                                                                                          return 13;
                                                                                        } else {
                                                                                          // A feature[13] outside (-0.703, 0.985) gives label
                                                                                          // 10.
                                                                                          if (feature13InBand2()) {
                                                                                            if (feature10And14Combo()) {
                                                                                              return 30;
                                                                                            } else {
                                                                                              // A feature[10] outside (-0.307, 0.499) gives 31. A
                                                                                              // feature[2] at or below -0.2205 in the next test
                                                                                              // gives 8.
                                                                                              if (feature10InBand3()) {
                                                                                                if (feature2AboveMinusPoint22()) {
                                                                                                  if (feature8Above048()) {
                                                                                                    return 34;
                                                                                                  } else {
                                                                                                    if (feature13Below0341()) {
                                                                                                      return 25;
                                                                                                    } else {
                                                                                                      if (feature4Below088()) {
                                                                                                        return 33;
                                                                                                      } else {
                                                                                                        if (feature9Below0396()) {
                                                                                                          if (feature4Band070Combo()) {
                                                                                                            return 31;
                                                                                                          } else {
                                                                                                            if (feature19Below5()) {
                                                                                                              return 9;
                                                                                                            } else {
                                                                                                              if (feature18Above6()) {
                                                                                                                return 13;
                                                                                                              } else {
                                                                                                                if (feature14Below039()) {
                                                                                                                  return 5;
                                                                                                                } else {
                                                                                                                  // The enclosing else already limits feature[10] to
                                                                                                                  // at most 0.3519. So label 22 here is returned only
                                                                                                                  // for feature[10] in (0.3400, 0.3519].
                                                                                                                  if (feature10Above034()) {
                                                                                                                    return 22;
                                                                                                                  } else {
                                                                                                                    // A feature[8] above 0.4389 returns 22, the same
                                                                                                                    // label the next test can give.
                                                                                                                    if (feature8NotAbove0_4389()) {
                                                                                                                      if (feature11Or16Combo()) {
                                                                                                                        return 22;
                                                                                                                      } else {
                                                                                                                        // False, meaning feature[4] equals the exact
                                                                                                                        // constant or feature[10] is at least 0.166, gives
                                                                                                                        // 9.
                                                                                                                        if (feature4And10Combo()) {
                                                                                                                          if (feature9And14Combo()) {
                                                                                                                            return 7;
                                                                                                                          } else {
                                                                                                                            if (feature15Below0616()) {
                                                                                                                              return 29;
                                                                                                                            } else {
                                                                                                                              if (feature16NotAbove0592()) {
                                                                                                                                return 7;
                                                                                                                              } else {
                                                                                                                                if (feature17Above2953()) {
                                                                                                                                  return 23;
                                                                                                                                } else {
                                                                                                                                  // False here gives 7, the third leaf with that label
                                                                                                                                  // in this stretch.
                                                                                                                                  if (feature16InBand()) {
                                                                                                                                    if (feature5AtLeast0778()) {
                                                                                                                                      return 15;
                                                                                                                                    } else {
                                                                                                                                      if (feature13InBand3()) {
                                                                                                                                        // A feature[10] strictly inside (-0.298, -0.140)
                                                                                                                                        // gives 29. A feature[13] outside its band one level
                                                                                                                                        // up gives 10.
                                                                                                                                        if (feature10OutsideSmallBand()) {
                                                                                                                                          if (feature18Below4OrCombo()) {
                                                                                                                                            return 32;
                                                                                                                                          } else {
                                                                                                                                            if (feature3BelowMinus0057()) {
                                                                                                                                              return 32;
                                                                                                                                            } else {
                                                                                                                                              // False gives 19. True enters a chain where 32 is
                                                                                                                                              // the most common outcome.
                                                                                                                                              if (feature15Above5OrCombo()) {
                                                                                                                                                if (feature12Above00636()) {
                                                                                                                                                  return 14;
                                                                                                                                                } else {
                                                                                                                                                  if (feature5Below0625()) {
                                                                                                                                                    return 32;
                                                                                                                                                  } else {
                                                                                                                                                    if (feature8Below0306()) {
                                                                                                                                                      return 23;
                                                                                                                                                    } else {
                                                                                                                                                      if (feature6Combo()) {
                                                                                                                                                        return 32;
                                                                                                                                                      } else {
                                                                                                                                                        // False here gives 10. Inside the true branch, 15,
                                                                                                                                                        // 14, 23 and 32 are the possible results.
                                                                                                                                                        if (feature1NotNegativeAndFeature13Low()) {
                                                                                                                                                          if (feature3Or8Combo()) {
                                                                                                                                                            return 15;
                                                                                                                                                          } else {
                                                                                                                                                            if (feature16Above0988()) {
                                                                                                                                                              return 15;
                                                                                                                                                            } else {
                                                                                                                                                              if (feature14Below0970()) {
                                                                                                                                                                if (feature7And10Combo()) {
                                                                                                                                                                  return 14;
                                                                                                                                                                } else {
                                                                                                                                                                  if (feature6Below2536()) {
                                                                                                                                                                    if (feature7Or6Combo()) {
                                                                                                                                                                      if (feature3AboveMinus00408()) {
                                                                                                                                                                        // From here each test either returns or hands over
                                                                                                                                                                        // to the next. The last one falls back to 0 when
                                                                                                                                                                        // nothing matched.
                                                                                                                                                                        if (feature10AtOrAbove00747()) {
                                                                                                                                                                          return 32;
                                                                                                                                                                        } else {
                                                                                                                                                                          if (feature10InBand4()) {
                                                                                                                                                                            return 32;
                                                                                                                                                                          } else {
                                                                                                                                                                            if (feature8Above03785()) {
                                                                                                                                                                              return 32;
                                                                                                                                                                            } else {
                                                                                                                                                                              if (feature4Equals7OrFeature10()) {
                                                                                                                                                                                return 26;
                                                                                                                                                                              } else {
                                                                                                                                                                                if (feature18Or7Combo()) {
                                                                                                                                                                                  return 19;
                                                                                                                                                                                } else {
                                                                                                                                                                                  if (feature19And10Combo()) {
                                                                                                                                                                                    return 29;
                                                                                                                                                                                  } else {
                                                                                                                                                                                    if (feature0Above6()) {
                                                                                                                                                                                      return 19;
                                                                                                                                                                                    } else {
                                                                                                                                                                                      // Reached only when every test after the feature[10]
                                                                                                                                                                                      // checks has failed.
                                                                                                                                                                                      if (feature6IsZero()) {
                                                                                                                                                                                        return 26;
                                                                                                                                                                                      } else {
                                                                                                                                                                                        // The single leaf that returns 0.
                                                                                                                                                                                        return 0;
                                                                                                                                                                                      }
                                                                                                                                                                                    }
                                                                                                                                                                                  }
                                                                                                                                                                                }
                                                                                                                                                                              }
                                                                                                                                                                            }
                                                                                                                                                                          }
                                                                                                                                                                        }
                                                                                                                                                                      } else {
                                                                                                                                                                        return 32;
                                                                                                                                                                      }
                                                                                                                                                                    } else {
                                                                                                                                                                      return 15;
                                                                                                                                                                    }
                                                                                                                                                                  } else {
                                                                                                                                                                    return 23;
                                                                                                                                                                  }
                                                                                                                                                                }
                                                                                                                                                              } else {
                                                                                                                                                                return 23;
                                                                                                                                                              }
                                                                                                                                                            }
                                                                                                                                                          }
                                                                                                                                                        } else {
                                                                                                                                                          return 10;
                                                                                                                                                        }
                                                                                                                                                      }
                                                                                                                                                    }
                                                                                                                                                  }
                                                                                                                                                }
                                                                                                                                              } else {
                                                                                                                                                return 19;
                                                                                                                                              }
                                                                                                                                            }
                                                                                                                                          }
                                                                                                                                        } else {
                                                                                                                                          return 29;
                                                                                                                                        }
                                                                                                                                      } else {
                                                                                                                                        return 10;
                                                                                                                                      }
                                                                                                                                    }
                                                                                                                                  } else {
                                                                                                                                    return 7;
                                                                                                                                  }
                                                                                                                                }
                                                                                                                              }
                                                                                                                            }
                                                                                                                          }
                                                                                                                        } else {
                                                                                                                          return 9;
                                                                                                                        }
                                                                                                                      }
                                                                                                                    } else {
                                                                                                                      return 22;
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        } else {
                                                                                                          return 30;
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                } else {
                                                                                                  return 8;
                                                                                                }
                                                                                              } else {
                                                                                                return 31;
                                                                                              }
                                                                                            }
                                                                                          } else {
                                                                                            return 10;
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  } else {
                                                                                    return 3;
                                                                                  }
                                                                                }
                                                                              }
                                                                            } else {
                                                                              return 20;
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    } else {
                                                                      return 5;
                                                                    }
                                                                  }
                                                                } else {
                                                                  return 14;
                                                                }
                                                              } else {
                                                                return 18;
                                                              }
                                                            } else {
                                                              return 23;
                                                            }
                                                          }
                                                        } else {
                                                          return 33;
                                                        }
                                                      } else {
                                                        return 5;
                                                      }
                                                    }
                                                  }
                                                } else {
                                                  return 8;
                                                }
                                              } else {
                                                return 36;
                                              }
                                            }
                                          }
                                        } else {
                                          return 22;
                                        }
                                      }
                                    } else {
                                      return 6;
                                    }
                                  } else {
                                    return 16;
                                  }
                                } else {
                                  return 21;
                                }
                              }
                            } else {
                              return 17;
                            }
                          } else {
                            return 24;
                          }
                        }
                      } else {
                        return 10;
                      }
                    }
                  }
                } else {
                  return 30;
                }
              }
            }
          } else {
            return 28;
          }
        }
      }
    } else {
      return 16;
    }
  } else {
    return 4;
  }
}


/**
 * True for every feature[1] other than exactly 2.0, including NaN, because == is false for NaN.
 */
protected boolean notFeature1IsTwo() {
    boolean isFeature1Two = feature[1] == 2.0;
    return !isFeature1Two;
  }

/**
 * Only the feature[19] threshold decides the result; flagB is always true.
 */
protected boolean feature19AboveMin() {
    // The comparison is strict, so feature[19] equal to the constant, or NaN, gives false and the
    // caller returns 16.
    boolean feature19High = feature[19] > 3.8025615405623676;
    boolean flagB = true;
    return feature19High && flagB;
  }

/**
 * Both ends of the band are open, so feature[18] = 3.0 fails. The caller then falls through to the
 * feature[14] test instead of returning 16.
 */
protected boolean feature18InRangeBelowThree() {
    return feature[18] > 0.6681907057942182 && feature[18] < 3.0;
  }

/**
 * The two negations cancel, so the result is just feature[14] < 0.2965. NaN gives false.
 */
protected boolean feature14BelowThreshold() {
    boolean feature14Below = feature[14] < 0.2965089349443967;
    boolean feature14NotBelow = !feature14Below;
    return !feature14NotBelow;
  }

/**
 * Open band on feature[5]. For example, 0.7 passes, 0.59 passes because it is just above 0.58968,
 * and 0.9 fails.
 */
protected boolean feature5InBand1() {
    return feature[5] > 0.589678392624719 && feature[5] < 0.8230947381299234;
  }

/**
 * True when feature[17] exceeds 3.7255, or when feature[18] is below -0.4761 and feature[6] equals
 * the constant exactly. The exact == matches that single double value and nothing near it.
 */
protected boolean feature17HighOrCombo() {
    boolean feature17High = feature[17] > 3.7255306228971374;
    boolean feature18VeryLow = feature[18] < -0.47608605352554356;
    boolean feature6Match = feature[6] == 0.9798896582105724;
    boolean comboAB = feature18VeryLow && feature6Match;
    return feature17High || comboAB;
  }

/**
 * A negated strict test, so it is true for feature[10] at or below -0.5183 and also for NaN. True
 * makes the caller return 17.
 */
protected boolean feature10NotAboveMinusHalf() {
    boolean feature10Above = feature[10] > -0.5183365381199789;
    return !feature10Above;
  }

/**
 * The double negation of comboAB cancels. The result is (feature[0] not exactly 1.0 and
 * feature[19] > 0.4387) or feature[15] exactly equal to the constant. The caller arrives with
 * feature[19] above 3.80, so there the feature[19] part always holds. The test then reduces to
 * feature[0] differing from 1.0 or the feature[15] match.
 */
protected boolean combinedFeature0And19OrFeature15Match() {
    boolean feature0IsOne = feature[0] == 1.0;
    boolean feature0Differs = !feature0IsOne;
    boolean feature19High = feature[19] > 0.4387022664011634;
    boolean comboAB = feature0Differs && feature19High;
    boolean comboNot = !comboAB;
    boolean comboNotNot = !comboNot;
    boolean feature15Match = feature[15] == 0.25744963132458887;
    return comboNotNot || feature15Match;
  }

/**
 * The caller's path already has feature[19] above 3.80, so there this is true only for feature[19]
 * in (3.80, 4.58). Such values return 16.
 */
protected boolean feature19InBand1() {
    return feature[19] > 0.4696295805601023 && feature[19] < 4.58184328118822;
  }

/**
 * Open band (0.2476, 1.2766) on feature[2]. For example, 1.0 passes and returns 12, while 1.3
 * fails.
 */
protected boolean feature2InBand1() {
    return feature[2] > 0.24760838003471453 && feature[2] < 1.2766114245860638;
  }

/**
 * The upper bound 1.0 is excluded, so feature[13] = 1.0 fails and the caller returns 10.
 */
protected boolean feature13InBand1() {
    return feature[13] > -0.6650289751512468 && feature[13] < 1.0;
  }

/**
 * A strict threshold on feature[3]. True returns 37, which no other leaf gives.
 */
protected boolean feature3AboveSmall() {
    return feature[3] > 0.10639911203137609;
  }

/**
 * True when feature[5] is above 7.0 or feature[18] is strictly between 0 and 7. On the caller's
 * path feature[5] is already inside (0.590, 0.823), so the first part never holds there and only
 * the feature[18] band counts. Deeper tests therefore inherit feature[18] in (0, 7).
 */
protected boolean feature5Above7OrFeature18InRange() {
    boolean feature5Above7 = feature[5] > 7.0;
    boolean feature18InRange = feature[18] > 0.0 && feature[18] < 7.0;
    return feature5Above7 || feature18InRange;
  }

/**
 * The threshold here is -0.5077, slightly above the -0.5183 used by the negated test earlier on
 * the same path. The caller relies on that gap.
 */
protected boolean feature10AboveMinusHalf() {
    return feature[10] > -0.507704621617078;
  }

/**
 * The caller reaches this with feature[3] at or below 0.1064. False therefore leaves feature[3]
 * between -0.2507 and 0.1064 inclusive, or NaN.
 */
protected boolean feature3BelowMinusQuarter() {
    return feature[3] < -0.2506821786183473;
  }

/**
 * A strict threshold on feature[12]. NaN gives false, which sends the caller to label 21.
 */
protected boolean feature12BelowSmall() {
    return feature[12] < 0.21958809307309846;
  }

/**
 * True for an exact match of feature[3] to one constant, or for feature[4] inside the open band
 * (0.708, 3.854). For example, feature[4] = 1.0 makes it true whatever feature[3] is.
 */
protected boolean feature3EqualsOrFeature4InRange() {
    boolean feature3Equal = feature[3] == -0.6640412401559075;
    boolean feature4InRange = feature[4] > 0.7082851675307509 && feature[4] < 3.854131940030832;
    return feature3Equal || feature4InRange;
  }

/**
 * False, meaning feature[7] at or below 0.0796 or NaN, makes the caller return 6.
 */
protected boolean feature7AboveThreshold() {
    return feature[7] > 0.07959840660843098;
  }

/**
 * An open band on feature[15] that straddles zero. For example, 0.0 passes and returns 8, while
 * 0.2 fails.
 */
protected boolean feature15InBand1() {
    return feature[15] > -0.4193080035393584 && feature[15] < 0.18393440702691888;
  }

/**
 * Open band on feature[5]. The caller combines it with the earlier band (0.590, 0.823), so only
 * values in (0.597, 0.823) pass there.
 */
protected boolean feature5InBand2() {
    return feature[5] > 0.5972384858184632 && feature[5] < 4.047630657332833;
  }

/**
 * flagNotTrue is always false, so eitherA reduces to feature[14] < 0.3546. The result is that test
 * together with feature[13] strictly inside (0, 0.6948). For example, feature[14] = 0.3 and
 * feature[13] = 0.5 give true, but feature[13] = 0.0 gives false.
 */
protected boolean feature14BelowOrFeature13InBand() {
    boolean flagTrue = true;
    boolean flagNotTrue = !flagTrue;
    boolean feature14Low = feature[14] < 0.35463403362463997;
    boolean eitherA = flagNotTrue || feature14Low;
    boolean feature13InRange = feature[13] > 0.0 && feature[13] < 0.6947917608390114;
    return eitherA && feature13InRange;
  }

/**
 * Negated, so this is true for feature[12] at or above 0.1557 and also for NaN.
 */
protected boolean feature12NotBelowSmall() {
    boolean feature12Low = feature[12] < 0.155745612071716;
    return !feature12Low;
  }

/**
 * On the caller's path feature[19] is already at or above 4.582, because the earlier band test
 * failed. False here therefore means feature[19] in [4.582, 4.756], which returns 36.
 */
protected boolean feature19Above4756() {
    return feature[19] > 4.756437016307696;
  }

/**
 * Strict threshold. A feature[2] at or below -0.2601, or NaN, gives false and the caller returns
 * 8.
 */
protected boolean feature2AboveMinusPoint26() {
    return feature[2] > -0.26008794597896423;
  }

/**
 * Open band (0.157, 0.603) on feature[2]. True returns 30.
 */
protected boolean feature2InBand2() {
    return feature[2] > 0.15705445310690258 && feature[2] < 0.6028171440107998;
  }

/**
 * Strict threshold on feature[8]. True returns 20.
 */
protected boolean feature8Above053() {
    return feature[8] > 0.530946753185532;
  }

/**
 * Open band (0.3006, 6.0) on feature[14]. Every deeper test on this path inherits feature[14]
 * above 0.3006.
 */
protected boolean feature14InBand2() {
    return feature[14] > 0.30062330570447016 && feature[14] < 6.0;
  }

/**
 * flagFalse is always false, so eitherB is just feature[1] == 4.0. The result is true only when
 * feature[10] lies outside (0.357, 0.559) and feature[1] is not exactly 4.0. For example,
 * feature[10] = 0.4 gives false whatever feature[1] holds.
 */
protected boolean notFeature10InBandOrFeature1Is4() {
    boolean feature10InBand = feature[10] > 0.3569117817882692 && feature[10] < 0.559176674044106;
    boolean flagFalse = false;
    boolean feature1Is4 = feature[1] == 4.0;
    boolean eitherB = flagFalse || feature1Is4;
    boolean either = feature10InBand || eitherB;
    return !either;
  }

/**
 * Open band (0.077, 0.692) on feature[3]. True returns 3.
 */
protected boolean feature3InBand2() {
    return feature[3] > 0.07704210289066438 && feature[3] < 0.6921783780465195;
  }

/**
 * Negated, so this is true for feature[8] at or above 0.2513 and also for NaN.
 */
protected boolean feature8AtLeastLow() {
    boolean feature8Low = feature[8] < 0.2513004549212867;
    return !feature8Low;
  }

/**
 * True when any of three tests holds: feature[16] below 0.6453, feature[10] in (-0.176, 3.467), or
 * feature[6] below 2.0. It is false only when all three fail, for example feature[16] = 1.0,
 * feature[10] = -0.3 and feature[6] = 2.5.
 */
protected boolean feature16OrFeature10OrFeature6() {
    boolean feature16Low = feature[16] < 0.6452870001708837;
    boolean feature10InBand = feature[10] > -0.17646051561318044 && feature[10] < 3.467114999782907;
    boolean either = feature16Low || feature10InBand;
    boolean feature6Low = feature[6] < 2.0;
    return either || feature6Low;
  }

/**
 * zeroAndFalse is always false because of flagFalse, so the result is feature[7] < 6.0. NaN gives
 * false.
 */
protected boolean feature7Below6OrFeature12Combo() {
    boolean feature7Below6 = feature[7] < 6.0;
    boolean feature12IsZero = feature[12] == 0.0;
    boolean flagFalse = false;
    boolean zeroAndFalse = feature12IsZero && flagFalse;
    return feature7Below6 || zeroAndFalse;
  }

/**
 * Strict threshold. True returns 17.
 */
protected boolean feature10BelowMinusPoint4647() {
    return feature[10] < -0.46473361958424353;
  }

/**
 * True unless feature[14] lies strictly inside (0, 0.3482). With feature[14] already above 0.3006
 * on this path, the true branch keeps feature[14] at or above 0.3482.
 */
protected boolean feature14OutsideLowBand() {
    boolean feature14InLowBand = feature[14] > 0.0 && feature[14] < 0.3482078940512121;
    return !feature14InLowBand;
  }

/**
 * Needs feature[17] outside the open band (0.546, 3.610), with both ends counting as outside, and
 * feature[4] below 2.345. For example, feature[17] = 4.0 with feature[4] = 1.0 gives true and
 * returns 24.
 */
protected boolean feature17OutsideBandAndFeature4Low() {
    boolean feature17InBand = feature[17] > 0.5456885759449746 && feature[17] < 3.609846881316736;
    boolean feature17Outside = !feature17InBand;
    boolean feature4Low = feature[4] < 2.344698640958909;
    return feature17Outside && feature4Low;
  }

/**
 * Open band (0, 0.822) on feature[4], so feature[4] = 0 fails. True returns 36.
 */
protected boolean feature4InBand1() {
    return feature[4] > 0.0 && feature[4] < 0.8220457090001753;
  }

/**
 * Strict threshold, so feature[10] equal to the constant goes on to the deeper tests.
 */
protected boolean feature10Above0_3518() {
    return feature[10] > 0.35188747155277;
  }

/**
 * flagFalse is always false, so the result is feature[9] strictly inside (0, 0.9844) or feature[8]
 * below 0.4909.
 */
protected boolean feature9OrFeature8Combo() {
    boolean feature9InBand = feature[9] > 0.0 && feature[9] < 0.9843637096999394;
    boolean flagFalse = false;
    boolean feature8Low = feature[8] < 0.49085327760674313;
    boolean eitherB = flagFalse || feature8Low;
    return feature9InBand || eitherB;
  }

/**
 * eitherAB is always true, so only the narrow open band (0.8543, 0.8656) on feature[4] decides.
 */
protected boolean feature4NarrowBandCombo() {
    boolean flagFalse = false;
    boolean flagTrue = true;
    boolean eitherAB = flagFalse || flagTrue;
    boolean feature4NarrowBand = feature[4] > 0.8542699037358961 && feature[4] < 0.8656035706525301;
    return eitherAB && feature4NarrowBand;
  }

/**
 * True when feature[10] is at or beyond either end of (-0.378, 0.919), or is NaN. True returns 36.
 */
protected boolean feature10OutsideBand() {
    boolean feature10InBand = feature[10] > -0.3784790212997289 && feature[10] < 0.9189416518910603;
    return !feature10InBand;
  }

/**
 * All three parts must hold: feature[17] not exactly 0; feature[10] above -0.5244 or feature[6]
 * above 0.8949; and feature[14] strictly below feature[4]. The last part compares two entries, so
 * it has no fixed threshold. For example, feature[17] = 1.0, feature[10] = 0.0, feature[14] = 0.4
 * and feature[4] = 0.5 give true.
 */
protected boolean feature17NonZeroAndFeature10Combo() {
    boolean feature17IsZero = feature[17] == 0.0;
    boolean feature17NotZero = !feature17IsZero;
    boolean feature10AboveLow = feature[10] > -0.5243995056988708;
    boolean feature6High = feature[6] > 0.8948724779170644;
    boolean eitherB = feature10AboveLow || feature6High;
    boolean comboA = feature17NotZero && eitherB;
    boolean feature14BelowFeature4 = feature[14] < feature[4];
    return comboA && feature14BelowFeature4;
  }

/**
 * Negated, so this is true for feature[13] at or below 0.2937 and also for NaN. True returns 25.
 */
protected boolean feature13NotAbove0_2937() {
    boolean feature13High = feature[13] > 0.29370570149609754;
    return !feature13High;
  }

/**
 * True when feature[4] is exactly 0. Otherwise it needs feature[9] < feature[13] < feature[2], and
 * not both feature[4] < 5 and feature[8] < 0. If feature[9] is at or above feature[2], that
 * interval is empty and only feature[4] == 0 can make the result true.
 */
protected boolean feature4ZeroOrFeature8Combo() {
    boolean feature4IsZero = feature[4] == 0.0;
    boolean feature4Below5 = feature[4] < 5.0;
    boolean feature8Negative = feature[8] < 0.0;
    boolean comboA = feature4Below5 && feature8Negative;
    boolean feature13Between = feature[13] > feature[9] && feature[13] < feature[2];
    boolean feature13Outside = !feature13Between;
    boolean eitherB = comboA || feature13Outside;
    boolean notEither = !eitherB;
    return feature4IsZero || notEither;
  }

/**
 * True when feature[8] is below 0.9471, or feature[4] is above -0.288 with feature[5] exactly
 * equal to the constant. In either case feature[17] must also lie in (3.52, 6.0). For example,
 * feature[8] = 0.5 with feature[17] = 4.0 gives true and returns 13.
 */
protected boolean feature8AndFeature17Combo() {
    boolean feature8Below = feature[8] < 0.947137753474352;
    boolean feature4AboveNeg = feature[4] > -0.28814907120217437;
    boolean feature5IsNeg = feature[5] == -0.3770431832075234;
    boolean comboB = feature4AboveNeg && feature5IsNeg;
    boolean eitherA = feature8Below || comboB;
    boolean feature17InRange = feature[17] > 3.5207043904280004 && feature[17] < 6.0;
    return eitherA && feature17InRange;
  }

/**
 * Open band on feature[13]. False makes the caller return 10.
 */
protected boolean feature13InBand2() {
    return feature[13] > -0.7028008406718329 && feature[13] < 0.9854182354347141;
  }

/**
 * flagFalseA and flagFalseB are always false, so comboA is false. The result is true unless
 * feature[14] lies strictly between feature[9] and feature[19]. For example, feature[9] = 0.2,
 * feature[14] = 0.5 and feature[19] = 5.0 give false.
 */
protected boolean feature10And14Combo() {
    boolean flagFalseA = false;
    boolean flagFalseB = false;
    boolean feature10IsNeg = feature[10] == -0.8737971253968608;
    boolean comboB = flagFalseB && feature10IsNeg;
    boolean comboA = flagFalseA || comboB;
    boolean feature14Between = feature[14] > feature[9] && feature[14] < feature[19];
    boolean feature14Outside = !feature14Between;
    return comboA || feature14Outside;
  }

/**
 * Open band (-0.307, 0.499) on feature[10]. False makes the caller return 31.
 */
protected boolean feature10InBand3() {
    return feature[10] > -0.3066737121592509 && feature[10] < 0.49885012700039755;
  }

/**
 * Strict threshold on feature[2]. A value at or below -0.2205, or NaN, gives false and the caller
 * returns 8.
 */
protected boolean feature2AboveMinusPoint22() {
    return feature[2] > -0.22052445902201967;
  }

/**
 * Strict threshold on feature[8]. True returns 34.
 */
protected boolean feature8Above048() {
    return feature[8] > 0.4804238446450513;
  }

/**
 * Strict threshold on feature[13]. True returns 25.
 */
protected boolean feature13Below0341() {
    return feature[13] < 0.34101663224588286;
  }

/**
 * Strict threshold on feature[4]. False means feature[4] is at or above 0.8815, or NaN, and that
 * carries into the next tests.
 */
protected boolean feature4Below088() {
    return feature[4] < 0.8815169311795443;
  }

/**
 * Strict threshold on feature[9]. False returns 30, and true makes deeper tests inherit feature[9]
 * below 0.3963.
 */
protected boolean feature9Below0396() {
    return feature[9] < 0.39630618842919807;
  }

/**
 * True when feature[4] is in (0.7005, 1.0) or feature[12] exceeds 2.0. On the caller's path
 * feature[4] is already at or above 0.8815, so the band part covers only [0.8815, 1.0).
 * feature[12] is already below 0.2196 there, so the second part cannot hold.
 */
protected boolean feature4Band070Combo() {
    boolean feature4InBand = feature[4] > 0.7005482510738592 && feature[4] < 1.0;
    boolean feature12Above2 = feature[12] > 2.0;
    return feature4InBand || feature12Above2;
  }

/**
 * The path already has feature[19] above 4.756, so true here means feature[19] in (4.756, 5.0).
 * That returns 9.
 */
protected boolean feature19Below5() {
    return feature[19] < 5.0;
  }

/**
 * The double negation cancels, so the result is feature[18] > 6.0. The path already limits
 * feature[18] to (0, 7), so true means (6, 7), which returns 13.
 */
protected boolean feature18Above6() {
    boolean feature18High = feature[18] > 6.0;
    boolean feature18NotHigh = !feature18High;
    return !feature18NotHigh;
  }

/**
 * feature[14] is already at or above 0.3482 on this path. True therefore means feature[14] in
 * [0.3482, 0.3906), which returns 5.
 */
protected boolean feature14Below039() {
    return feature[14] < 0.39064677188676067;
  }

/**
 * Strict threshold on feature[10]. See the caller for the narrow range this leaves on its path.
 */
protected boolean feature10Above034() {
    return feature[10] > 0.3400227994874022;
  }

/**
 * Negated, so this is true for feature[8] at or below 0.4389 and also for NaN.
 */
protected boolean feature8NotAbove0_4389() {
    boolean feature8High = feature[8] > 0.43891192875460494;
    return !feature8High;
  }

/**
 * comboA is always false because of flagFalse, so only feature[16] < 0.5270 decides.
 */
protected boolean feature11Or16Combo() {
    boolean flagFalse = false;
    boolean feature11High = feature[11] > 0.6947668887655606;
    boolean comboA = flagFalse && feature11High;
    boolean feature16Low = feature[16] < 0.5270441273376711;
    return comboA || feature16Low;
  }

/**
 * feature[4] must differ from one exact constant, and feature[10] must be below 0.166. False makes
 * the caller return 9.
 */
protected boolean feature4And10Combo() {
    boolean feature4NotExact = !(feature[4] == 0.3220648917583355);
    boolean feature10Low = feature[10] < 0.16602190083216806;
    return feature4NotExact && feature10Low;
  }

/**
 * Needs both feature[9] below 0.4246 and feature[14] below 0.5671. On the caller's path feature[9]
 * is already below 0.3963, so only the feature[14] part decides there.
 */
protected boolean feature9And14Combo() {
    boolean feature9Low = feature[9] < 0.4246191026610464;
    boolean feature14Low = feature[14] < 0.5670505553927484;
    return feature9Low && feature14Low;
  }

/**
 * Strict threshold on feature[15]. True returns 29.
 */
protected boolean feature15Below0616() {
    return feature[15] < 0.6159916124415359;
  }

/**
 * Negated, so this is true for feature[16] at or below 0.5924 and also for NaN. Either way the
 * caller returns 7.
 */
protected boolean feature16NotAbove0592() {
    boolean feature16High = feature[16] > 0.5923983410625464;
    return !feature16High;
  }

/**
 * Strict threshold on feature[17]. True returns 23.
 */
protected boolean feature17Above2953() {
    return feature[17] > 2.9530820334597117;
  }

/**
 * The caller arrives with feature[16] above 0.5924. False therefore means feature[16] in (0.5924,
 * 0.6128] or at least 8.0, which returns 7.
 */
protected boolean feature16InBand() {
    return feature[16] > 0.6128101688491292 && feature[16] < 8.0;
  }

/**
 * Negated, so this is true at or above 0.7781. The path already limits feature[5] to (0.597,
 * 0.823), so true here means [0.7781, 0.823), which returns 15.
 */
protected boolean feature5AtLeast0778() {
    boolean feature5Low = feature[5] < 0.7780502541797779;
    return !feature5Low;
  }

/**
 * Open band (-0.433, 0.952) on feature[13]. False makes the caller return 10.
 */
protected boolean feature13InBand3() {
    return feature[13] > -0.4329137153774749 && feature[13] < 0.9518683795684544;
  }

/**
 * True unless feature[10] lies strictly inside the small negative band (-0.298, -0.140). NaN gives
 * true.
 */
protected boolean feature10OutsideSmallBand() {
    boolean feature10InBand = feature[10] > -0.2981475558301112 && feature[10] < -0.14038869778509944;
    return !feature10InBand;
  }

/**
 * flagFalse makes comboB, and so comboD, always false. That leaves feature[18] < 4.0 as the whole
 * test. With feature[18] in (0, 7) on this path, false means [4.0, 7.0).
 */
protected boolean feature18Below4OrCombo() {
    boolean feature18Low = feature[18] < 4.0;
    boolean feature9Equal = feature[9] == -0.3325287683290048;
    boolean flagFalse = false;
    boolean feature1AboveFeature11 = feature[1] > feature[11];
    boolean comboB = flagFalse && feature1AboveFeature11;
    boolean comboD = feature9Equal && comboB;
    return feature18Low || comboD;
  }

/**
 * Strict threshold on feature[3]. True returns 32.
 */
protected boolean feature3BelowMinus0057() {
    return feature[3] < -0.05741517178403077;
  }

/**
 * True whenever feature[14] lies outside the narrow open band (0.8203, 0.8349), with both ends
 * counting as outside. False makes the caller return 19.
 */
protected boolean feature15Above5OrCombo() {
    boolean feature15Above5 = feature[15] > 5.0;
    boolean feature7Band = feature[7] > 0.7326921360562964 && feature[7] < 0.0;
    boolean comboA = feature15Above5 && feature7Band;
    boolean feature14Band = feature[14] > 0.8202686900443118 && feature[14] < 0.8348547785783333;
    boolean feature14Outside = !feature14Band;
    return comboA || feature14Outside;
  }

/**
 * Strict threshold on feature[12]. True returns 14.
 */
protected boolean feature12Above00636() {
    return feature[12] > 0.06364005186100274;
  }

/**
 * On this path feature[5] lies in (0.597, 0.7781). True therefore means (0.597, 0.6251), which
 * returns 32.
 */
protected boolean feature5Below0625() {
    return feature[5] < 0.6251302619443554;
  }

/**
 * Strict threshold on feature[8]. True returns 23.
 */
protected boolean feature8Below0306() {
    return feature[8] < 0.3059136182757062;
  }

/**
 * A negated OR: true unless feature[6] is below 0.2125 or feature[19] is above 6.0. A NaN entry
 * fails its comparison and so does not stop a true result. True returns 32.
 */
protected boolean feature6Combo() {
    boolean feature6Low = feature[6] < 0.21249290263126874;
    boolean feature19Above6 = feature[19] > 6.0;
    boolean either = feature6Low || feature19Above6;
    return !either;
  }

/**
 * Needs feature[1] not below 0, which NaN also passes, and feature[13] below 0.9272. False makes
 * the caller return 10.
 */
protected boolean feature1NotNegativeAndFeature13Low() {
    boolean feature1Negative = feature[1] < 0.0;
    boolean feature1NotNegative = !feature1Negative;
    boolean feature13Low = feature[13] < 0.9271505286196607;
    return feature1NotNegative && feature13Low;
  }

/**
 * True when feature[8] is above 0.4040, or when feature[6] is not above 3.890 and feature[3] lies
 * in (0.0921, 0.1647). The path already caps feature[8] at 0.4389, so the first part means
 * (0.4040, 0.4389].
 */
protected boolean feature3Or8Combo() {
    boolean feature8High = feature[8] > 0.4039705445534745;
    boolean feature6Above = feature[6] > 3.8899640903631605;
    boolean feature6NotAbove = !feature6Above;
    boolean feature3InBand = feature[3] > 0.09212761742906184 && feature[3] < 0.16469458664828618;
    boolean comboB = feature6NotAbove && feature3InBand;
    return feature8High || comboB;
  }

/**
 * Strict threshold on feature[16]. True returns 15.
 */
protected boolean feature16Above0988() {
    return feature[16] > 0.9879130759843061;
  }

/**
 * Strict threshold on feature[14]. False makes the caller return 23.
 */
protected boolean feature14Below0970() {
    return feature[14] < 0.9703187566548812;
  }

/**
 * flagFalse leaves eitherA equal to the feature[7] band test. The result is feature[7] outside
 * (-0.571, 4.473), ends included and NaN counted as outside, together with feature[10] below 0.
 */
protected boolean feature7And10Combo() {
    boolean feature7InBand = feature[7] > -0.5714507046853101 && feature[7] < 4.472569720851636;
    boolean flagFalse = false;
    boolean eitherA = feature7InBand || flagFalse;
    boolean feature7Outside = !eitherA;
    boolean feature10Negative = feature[10] < 0.0;
    return feature7Outside && feature10Negative;
  }

/**
 * Strict threshold on feature[6]. False makes the caller return 23.
 */
protected boolean feature6Below2536() {
    return feature[6] < 2.5359138627203084;
  }

/**
 * comboB is always false, and its double negation keeps it false. So only the open band (-0.859,
 * 4.0) on feature[7] decides.
 */
protected boolean feature7Or6Combo() {
    boolean feature7InBand = feature[7] > -0.8589567436887342 && feature[7] < 4.0;
    boolean flagFalse = false;
    boolean feature6High = feature[6] > 0.7847728606631246;
    boolean comboB = flagFalse && feature6High;
    boolean comboBNot = !comboB;
    boolean comboBNotNot = !comboBNot;
    return feature7InBand || comboBNotNot;
  }

/**
 * Strict threshold on feature[3]. False makes the caller return 32.
 */
protected boolean feature3AboveMinus00408() {
    return feature[3] > -0.040797400443374654;
  }

/**
 * Negated, so this is true for feature[10] at or above 0.0747 and also for NaN.
 */
protected boolean feature10AtOrAbove00747() {
    boolean feature10Low = feature[10] < 0.07474804619022912;
    return !feature10Low;
  }

/**
 * The caller reaches this with feature[10] below 0.0747. True therefore means (0.0682, 0.0747),
 * which returns 32.
 */
protected boolean feature10InBand4() {
    return feature[10] > 0.0682214215365401 && feature[10] < 0.7485876397728632;
  }

/**
 * Strict threshold on feature[8]. True returns 32.
 */
protected boolean feature8Above03785() {
    return feature[8] > 0.37855230474838797;
  }

/**
 * True when feature[4] is exactly 7.0 or feature[10] lies strictly inside (0, 0.4817). On the
 * caller's path feature[10] is at or below 0.0682, so the band part there needs feature[10] in (0,
 * 0.0682].
 */
protected boolean feature4Equals7OrFeature10() {
    boolean feature4Is7 = feature[4] == 7.0;
    boolean feature10InRange = feature[10] > 0.0 && feature[10] < 0.48168198622684666;
    return feature4Is7 || feature10InRange;
  }

/**
 * True when feature[18] lies in (0, 4.264) or feature[7] exactly equals the constant. On this path
 * feature[18] is already in [4.0, 7.0), so the band part holds only for [4.0, 4.264).
 */
protected boolean feature18Or7Combo() {
    boolean feature18InRange = feature[18] > 0.0 && feature[18] < 4.264410052734567;
    boolean feature7Is = feature[7] == 0.6636670021289756;
    return feature18InRange || feature7Is;
  }

/**
 * Needs feature[19] above 2.798 and feature[10] outside (-0.0274, 0.838). The path already has
 * feature[19] at or above 5.0, so only the feature[10] part decides there.
 */
protected boolean feature19And10Combo() {
    boolean feature19Above = feature[19] > 2.797612312969286;
    boolean feature10InBand = feature[10] > -0.02739177695302919 && feature[10] < 0.8382064459929996;
    boolean feature10Outside = !feature10InBand;
    return feature19Above && feature10Outside;
  }

/**
 * Strict threshold, so feature[0] = 6.0 fails. True returns 19.
 */
protected boolean feature0Above6() {
    return feature[0] > 6.0;
  }

/**
 * An exact zero test: -0.0 also compares equal to 0.0, while NaN does not. This is the last test
 * before the fallback label 0.
 */
protected boolean feature6IsZero() {
    return feature[6] == 0.0;
  }

}
